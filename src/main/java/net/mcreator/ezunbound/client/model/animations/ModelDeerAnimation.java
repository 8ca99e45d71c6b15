/*
 * Builds seven constant AnimationDefinition values for one four-legged model, each through a
 * chained Builder: a length argument, an optional extra call, one m_232279_ call per channel
 * naming a model part by string, and a final m_232282_. Each AnimationChannel pairs a target kind
 * with an array of keyframes, each holding a time, a three-component vector and an interpolation
 * constant. One part may receive several channels with different targets, such as "tail" or
 * "head". The part strings have to match the part names of the model these definitions are applied
 * to.
 */
package net.mcreator.ezunbound.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static final fields, which are built once during class initialisation, in declaration
 * order. The timed definitions (idle, walk, eat, jump) follow two rules that edits should keep.
 * Every channel with more than one keyframe lists its times in ascending order and ends exactly at
 * the builder's length argument. Its first and last keyframes also carry the same vector, so a
 * repeated run starts where the previous one ended.
 */
public class ModelDeerAnimation {
	/**
	 * Lasts 1.25 and adds an m_232274_ call that only idle and walk make. The tail and both ears
	 * use the same beat: zero at 0 and 0.625, an extreme at 0.3333 and the opposite extreme at
	 * 0.9167. The tail swings ±12 on its middle component, and each ear ±5 on its last. Body and
	 * tail move -0.25 on the middle component at 0.625 while the head moves +0.25, so the head
	 * shifts opposite to the body.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(1.25F).m_232274_()
		.m_232279_("tail",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, -12.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.0F, 12.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("tail",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("body",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("ear2",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("ear1",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("head",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232282_();
	/**
	 * Lasts 0.75 with four rotation-style channels, one per leg, all crossing at 0.4167. Diagonal
	 * pairs share values: legRF and legLB go from -13 to 15 and back, while legLF and legRB use
	 * the negated keyframes, 13 to -15. If legRF is changed, legLB and the negated pair need
	 * matching edits, or the gait stops being symmetric.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.75F).m_232274_()
		.m_232279_("legRF",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("legLB",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("legLF",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("legRB",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(13.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
		.m_232282_();
	/**
	 * Lasts 0.75 with no m_232274_ call and uses a different interpolation constant from idle and
	 * walk. The neck channel has a single keyframe of zeros at time 0. The head's first channel
	 * rises to 65 at 0.1667, then moves 77.5, 57.5 and 77.5 before returning to 0, giving two
	 * dips. The second head channel moves to -3 on the last component and holds -1, -3 from 0.3333
	 * to 0.5833.
	 */
	public static final AnimationDefinition eat = AnimationDefinition.Builder.m_232275_(0.75F)
		.m_232279_("neck", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("head",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.1667F, KeyframeAnimations.m_253186_(65.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.3333F, KeyframeAnimations.m_253186_(77.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4583F, KeyframeAnimations.m_253186_(57.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5833F, KeyframeAnimations.m_253186_(77.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("head",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -3.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -3.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5833F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -3.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
		.m_232282_();
	/**
	 * Has zero length and a single keyframe at time 0 that gives the "horns" part an m_253004_
	 * vector of all zeros. It pairs with yes_horns, which adds no channels, so the two differ only
	 * in whether this horns channel is applied.
	 */
	public static final AnimationDefinition no_horns = AnimationDefinition.Builder.m_232275_(0.0F).m_232279_("horns",
		new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0), AnimationChannel.Interpolations.f_232229_),}))
		.m_232282_();
	/**
	 * Has zero length and no channels, so applying it changes no part; it is the counterpart of
	 * no_horns.
	 */
	public static final AnimationDefinition yes_horns = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
	/**
	 * Has zero length, and every channel holds one keyframe at time 0. Each of face, ear2 and ear1
	 * gets an f_232250_ channel of (0, 1, -1) and an f_232252_ channel with the same double on all
	 * three components. Changing one part's value without the others would move or size the face
	 * and ears differently.
	 */
	public static final AnimationDefinition baby = AnimationDefinition.Builder.m_232275_(0.0F)
		.m_232279_("face",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -1.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("face",
			new AnimationChannel(AnimationChannel.Targets.f_232252_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.399999976158142, 1.399999976158142, 1.399999976158142), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("ear2",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -1.0F), AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("ear2",
			new AnimationChannel(AnimationChannel.Targets.f_232252_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.399999976158142, 1.399999976158142, 1.399999976158142), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("ear1",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -1.0F), AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("ear1",
			new AnimationChannel(AnimationChannel.Targets.f_232252_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.399999976158142, 1.399999976158142, 1.399999976158142), AnimationChannel.Interpolations.f_232229_),}))
		.m_232282_();
	/**
	 * Lasts 0.5 with no m_232274_ call, and every channel peaks at 0.25 except the tail. The root
	 * reaches -8 on its rotation-style channel and 4 on its middle component at 0.25. The front
	 * legs go negative (legRF -22.5, legLF -25) and the back legs positive (legLB 30, legRB 27.5).
	 * The tail swings twice, to -16 at 0.125 and 10 at 0.375, before settling at 0.5.
	 */
	public static final AnimationDefinition jump = AnimationDefinition.Builder.m_232275_(0.5F)
		.m_232279_("root", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-8.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("root",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("legRF",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-22.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("legLB",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("tail",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125F, KeyframeAnimations.m_253186_(-16.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("legLF",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232279_("legRB",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),}))
		.m_232282_();
}

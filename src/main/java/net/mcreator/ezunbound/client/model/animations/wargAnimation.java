/*
 * Holds six motion and pose clips for one four-legged model, each built once as a static final
 * AnimationDefinition when the class loads and afterwards only read. Every clip comes from the
 * same builder chain: a factory call taking a float, then a run of m_232279_ calls that each pair
 * a bone name string with an AnimationChannel of Keyframe objects, then a closing m_232282_()
 * call. The class has no methods and no other state. No field refers to another, so the order of
 * the declarations does not affect the result.
 */
package net.mcreator.ezunbound.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * All six fields keep the same layout rules. Within a channel, keyframe times start at 0.0 and
 * rise, and no time goes past the float given to the builder factory. Every channel ends exactly
 * on that float except howl's root channel. A bone name can appear twice in one chain with
 * different Targets constants, which gives that bone two channels. The same name is never paired
 * with the same constant twice. Interpolations.f_232230_ appears only in walk and idle, the two
 * chains that also call m_232274_(). Every other clip uses f_232229_.
 */
public class wargAnimation {
/**
 * Cycle of length 0.75 with three keyframes per channel, and each channel's first and last values
 * match, so the end pose equals the start pose (legLF2 goes 47.5, then -37.5, then 47.5). Diagonal
 * legs share their values: legLF2 with legRB2 (47.5 / -37.5), and legLB2 with legRF2 (-60 / 65).
 * Each diagonal pair therefore moves together while the other pair moves the opposite way. Leg
 * channels turn at 0.4167 but the tail turns at 0.375, so the tail peaks slightly ahead of the
 * legs. Only the first vector component is ever nonzero in this clip.
 */
public static final AnimationDefinition walk =
AnimationDefinition.Builder.m_232275_(0.75F).m_232274_().m_232279_("legLF2",
new AnimationChannel(
AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F,
KeyframeAnimations.m_253186_(47.5F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.4167F,
KeyframeAnimations.m_253186_(-37.5F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.75F,
KeyframeAnimations.m_253186_(47.5F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232230_)))
.m_232279_("legLB2",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-60.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.4167F, KeyframeAnimations.m_253186_(65.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.75F, KeyframeAnimations.m_253186_(-60.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("legRF2",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-60.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.4167F, KeyframeAnimations.m_253186_(65.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.75F, KeyframeAnimations.m_253186_(-60.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("legRB2",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.75F, KeyframeAnimations.m_253186_(47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.375F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.75F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232282_();

/**
 * The builder float is 0.0 and each channel has a single keyframe at 0.0, so every channel holds
 * one fixed value instead of moving over time. The two back legs mirror each other in the second
 * component of their f_232251_ values (legLB2 -87, 40, 0 against legRB2 -87, -40, 0). Both back
 * legs share the f_232250_ offset (0, -6, 0). The front legs get only an f_232250_ offset of (0,
 * 0, -1.5) and no f_232251_ channel. body2, body1, head and tail each carry one f_232251_ channel
 * and one f_232250_ channel.
 */
public static final AnimationDefinition sit = AnimationDefinition.Builder.m_232275_(0.0F).m_232279_("legLF2",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.5F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legLB2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-87.0F, 40.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legLB2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-40.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -5.0F, -1.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 4.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-8.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 2.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legRF2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.5F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legRB2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(-87.0F, -40.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legRB2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(40.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -10.0F, -1.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232282_();

/**
 * Another fixed clip, one keyframe at 0.0 per channel, that touches only head: an f_232250_
 * channel with (0, 1.0, -0.5) and an f_232252_ channel built by m_253004_ from (1.5, 1.5, 1.5).
 * That m_253004_ call takes double literals, where the other KeyframeAnimations calls in this
 * class take floats. Its three components are equal, so all three axes receive the same value.
 */
public static final AnimationDefinition baby = AnimationDefinition.Builder.m_232275_(0.0F).m_232279_("head",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -0.5F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232252_,
new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.5, 1.5, 1.5), AnimationChannel.Interpolations.f_232229_)))
.m_232282_();

/**
 * Two-second clip. Several channels rise to a value by 0.25, hold it until 1.75 and return to zero
 * at 2.0. These are the four legs' f_232251_ channels, both body1 channels, and head's f_232251_
 * channel, which repeats -25 at 1.0 and so stays flat across that span. On each side the front and
 * back legs move opposite ways (legLF2 -15 against legLB2 15, legRF2 -30 against legRB2 30).
 * During the hold, head's f_232250_ second component alternates between 4.0 and 4.5, and tail's
 * f_232251_ third component alternates between 20 and -20. The front legs' f_232250_ second
 * components step between 0 and 0.5 on offset timings that coincide at 0.9583. root sinks to -0.5
 * by 0.375 and is back at zero by 1.375.
 */
public static final AnimationDefinition howl =
AnimationDefinition.Builder.m_232275_(2.0F).m_232279_("root",
new AnimationChannel(
AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.375F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_(
"legLF2",
new AnimationChannel(
AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legLF2",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.9583F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_(
"legLB2",
new AnimationChannel(
AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body2",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body2",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.6667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body1",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("body1",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 2.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 2.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("head",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("head",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 4.5F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 4.5F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.2917F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.5417F, KeyframeAnimations.m_253126_(0.0F, 4.5F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 1.2F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legRF2",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("legRF2",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.7083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.9583F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.4583F, KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_(
"legRB2",
new AnimationChannel(
AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
AnimationChannel.Interpolations.f_232229_)))
.m_232279_("tail",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.7917F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232279_("tail",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(1.6667F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
.m_232282_();

/**
 * A 0.75 clip with a single tail channel, whose third component goes 0, 20, -20, 20, 0 at times 0,
 * 0.1667, 0.375, 0.5833 and 0.75. It reuses the same ±20 tail values as howl on a shorter
 * timeline. No other bone gets a channel in this clip, and unlike walk and idle the chain has no
 * m_232274_() call.
 */
public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(0.75F).m_232279_("tail",
new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.5833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_))).m_232282_();

/**
 * A 1.25 cycle that calls m_232274_() as walk does. Each channel has keyframes at 0, 0.625 and
 * 1.25, with equal first and last values. At mid-cycle the f_232250_ channels of body2, body1 and
 * tail dip by 0.25 in the second component, while head rises by 0.25, so the head moves against
 * the body. The ears run in counter-phase: ear2 goes from (0, 0, 0) to (27.5, 0, 15) and back,
 * while ear1 goes from (27.5, 0, 0) to (0, 0, -15) and back. Whenever one ear sits at 27.5 in the
 * first component, the other sits at 0.
 */
public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(1.25F).m_232274_().m_232279_(
"body2",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("ear2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 15.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("ear1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
new Keyframe(0.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("body1",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("head",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232279_("tail",
new AnimationChannel(AnimationChannel.Targets.f_232250_,
new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
.m_232282_();
}

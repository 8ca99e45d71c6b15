// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = effect(MobEffectCategory.BENEFICIAL, 0x33EBFF);
	public static final MobEffect f_19597_ = effect(MobEffectCategory.HARMFUL, 0x8BAFE0);
	public static final MobEffect f_19600_ = effect(MobEffectCategory.BENEFICIAL, 0xFFC700);
	public static final MobEffect f_19601_ = effect(MobEffectCategory.BENEFICIAL, 0xF82423);
	public static final MobEffect f_19602_ = effect(MobEffectCategory.HARMFUL, 0xA9656A);
	public static final MobEffect f_19603_ = effect(MobEffectCategory.BENEFICIAL, 0xFDFF84);
	public static final MobEffect f_19604_ = effect(MobEffectCategory.HARMFUL, 0x551D4A);
	public static final MobEffect f_19605_ = effect(MobEffectCategory.BENEFICIAL, 0xCD5CAB);
	public static final MobEffect f_19606_ = effect(MobEffectCategory.BENEFICIAL, 0x9146F0);
	public static final MobEffect f_19607_ = effect(MobEffectCategory.BENEFICIAL, 0xFF9900);
	public static final MobEffect f_19608_ = effect(MobEffectCategory.BENEFICIAL, 0x98DAC0);
	public static final MobEffect f_19609_ = effect(MobEffectCategory.BENEFICIAL, 0xF6F6F6);
	public static final MobEffect f_19610_ = effect(MobEffectCategory.HARMFUL, 0x1F1F23);
	public static final MobEffect f_19611_ = effect(MobEffectCategory.BENEFICIAL, 0xC2FF66);
	public static final MobEffect f_19613_ = effect(MobEffectCategory.HARMFUL, 0x484D48);
	public static final MobEffect f_19614_ = effect(MobEffectCategory.HARMFUL, 0x87A363);
	public static final MobEffect f_19615_ = effect(MobEffectCategory.HARMFUL, 0x736156);
	public static final MobEffect f_19620_ = effect(MobEffectCategory.HARMFUL, 0xCEFFFF);
	public static final MobEffect f_19621_ = effect(MobEffectCategory.BENEFICIAL, 0x59C106);
	public static final MobEffect f_216964_ = effect(MobEffectCategory.HARMFUL, 0x292721);

	/**
	 * Each effect here is a bare MobEffect with no attribute modifiers and a tick that does
	 * nothing, whereas many of Minecraft's effects change attributes or act each tick.
	 */
	private static MobEffect effect(MobEffectCategory category, int color) {
		return new MobEffect(category, color) {
		};
	}
}

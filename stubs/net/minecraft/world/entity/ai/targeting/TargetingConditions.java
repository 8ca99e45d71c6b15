// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
	public static final TargetingConditions f_26872_ = new TargetingConditions();

	public boolean m_26885_(LivingEntity source, LivingEntity target) {
		return target != source && target.m_6084_();
	}
}

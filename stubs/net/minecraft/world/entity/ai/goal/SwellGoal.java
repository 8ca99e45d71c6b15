// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Used while the creeper swells or its target is within 3 blocks; each tick it swells while the
 * target it started with is within 7 blocks, else it shrinks.
 */
public class SwellGoal extends Goal {
	private final Creeper creeper;
	private LivingEntity target;

	public SwellGoal(Creeper creeper) {
		this.creeper = creeper;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = creeper.m_5448_();
		return creeper.m_32310_() > 0 || target != null && creeper.m_20280_(target) < 9.0;
	}

	@Override
	public void m_8056_() {
		creeper.m_21573_().m_26573_();
		target = creeper.m_5448_();
	}

	@Override
	public void m_8041_() {
		target = null;
	}

	@Override
	public void m_8037_() {
		creeper.m_32283_(target == null || creeper.m_20280_(target) > 49.0 ? -1 : 1);
	}
}

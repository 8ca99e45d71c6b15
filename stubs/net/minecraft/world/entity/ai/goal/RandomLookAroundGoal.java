// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Every 50 ticks the mob turns its head a quarter turn. */
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		return mob.f_19797_ % 50 == 0;
	}

	@Override
	public void m_8056_() {
		mob.m_5616_(mob.m_6080_() + 90F);
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class GroundPathNavigation extends PathNavigation {
	private boolean canWalkOverFences;

	public GroundPathNavigation(Mob mob) {
		super(mob);
	}

	public void m_255224_(boolean canWalkOverFences) {
		this.canWalkOverFences = canWalkOverFences;
	}
}

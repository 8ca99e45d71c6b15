// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

/** Usable while a player within 10 blocks holds the item; the mob walks to that player. */
public class TemptGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private final Ingredient items;
	private Player player;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
	}

	@Override
	public boolean m_8036_() {
		player = mob.m_9236_().m_6443_(Player.class, mob.m_20191_().m_82400_(10.0), p -> items.test(p.m_21205_()) || items.test(p.m_21206_())).stream().findFirst().orElse(null);
		return player != null;
	}

	@Override
	public void m_8037_() {
		mob.m_21573_().m_5624_(player, speedModifier);
	}
}

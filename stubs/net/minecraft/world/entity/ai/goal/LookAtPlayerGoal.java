// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Usable while an entity of the class is within the distance. */
public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float distance;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.distance = distance;
	}

	@Override
	public boolean m_8036_() {
		return !mob.m_9236_().m_6443_(lookAtType, mob.m_20191_().m_82400_(distance), e -> e != mob).isEmpty();
	}
}

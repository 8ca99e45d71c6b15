// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Targets the last mob that hurt this one, once for each new hit. When it alerts others, mobs of
 * the same kind within follow range that have no target (and, if tame, the same owner) take it too.
 */
public class HurtByTargetGoal extends TargetGoal {
	private boolean alertSameType;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
	}

	public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
		alertSameType = true;
		return this;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.m_21188_();
		targetMob = attacker;
		return mob.m_21213_() != timestamp && attacker != null && attacker.m_6084_() && !mob.m_7307_(attacker);
	}

	@Override
	public void m_8056_() {
		timestamp = mob.m_21213_();
		super.m_8056_();
		if (!alertSameType)
			return;
		double range = mob.m_21133_(Attributes.f_22277_);
		for (Mob other : mob.m_9236_().m_6443_(mob.getClass(), mob.m_20191_().m_82377_(range, 10, range), e -> true)) {
			if (other != mob && other.m_5448_() == null && !other.m_7307_(targetMob)
					&& (!(mob instanceof TamableAnimal tame) || tame.m_269323_() == ((TamableAnimal) other).m_269323_()))
				other.m_6710_(targetMob);
		}
	}
}

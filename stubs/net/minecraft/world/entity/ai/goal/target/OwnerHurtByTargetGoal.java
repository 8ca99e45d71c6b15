// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame animal targets whatever last hurt its owner, if it wants to attack it. */
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tameAnimal.m_269323_();
		if (!tameAnimal.m_21824_() || tameAnimal.m_21827_() || owner == null)
			return false;
		targetMob = fromOwner(owner);
		return targetMob != null && targetMob.m_6084_() && targetMob != mob.m_5448_() && tameAnimal.m_7757_(targetMob, owner);
	}

	/** The owner's last attacker; the owner-hurt goal takes the owner's last victim instead. */
	protected LivingEntity fromOwner(LivingEntity owner) {
		return owner.m_21188_();
	}
}

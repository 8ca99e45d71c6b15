// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.CrossbowItem;

/** With a crossbow in hand: charges for 20 ticks (m_6136_), then shoots the target in range. */
public class RangedCrossbowAttackGoal<T extends Monster & RangedAttackMob & CrossbowAttackMob> extends Goal {
	private final T mob;
	private final float attackRadius;
	private int chargeTime;

	public RangedCrossbowAttackGoal(T mob, double speedModifier, float attackRadius) {
		this.mob = mob;
		this.attackRadius = attackRadius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && mob.m_21205_().m_41720_() instanceof CrossbowItem;
	}

	@Override
	public void m_8041_() {
		mob.m_6136_(false);
		chargeTime = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (chargeTime == 0)
			mob.m_6136_(true);
		if (++chargeTime >= 20 && mob.m_20280_(target) <= attackRadius * attackRadius) {
			mob.m_6136_(false);
			mob.m_6504_(target, 1.0F);
			chargeTime = 0;
		}
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
	void m_6136_(boolean charging);

	void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle);

	void m_5847_();
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ProjectileUtil {
	public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack arrow, float velocity) {
		return new AbstractArrow(shooter.m_9236_(), shooter);
	}
}

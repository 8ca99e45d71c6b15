// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
	private ItemStack item = ItemStack.f_41583_;

	public ThrownPotion(Level level, LivingEntity owner) {
		super(level, owner);
	}

	public void m_37446_(ItemStack item) {
		this.item = item.m_41777_();
	}

	public ItemStack m_7846_() {
		return item;
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268745_ = new TagKey<>("is_fire");
}

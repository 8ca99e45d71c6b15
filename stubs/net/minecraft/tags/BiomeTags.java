// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
	public static final TagKey<Biome> f_207609_ = new TagKey<>("is_taiga");
}

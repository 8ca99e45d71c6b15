// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_184228_ = new TagKey<>("animals_spawnable_on");
}

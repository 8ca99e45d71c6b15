// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	/**
	 * Only grass_block has a tag; vanilla puts many of these blocks in several tags.
	 */
	public static final Block f_50440_ = new Block("grass_block", BlockTags.f_184228_);
	public static final Block f_49992_ = new Block("sand");
	public static final Block f_49993_ = new Block("red_sand");
	public static final Block f_49994_ = new Block("gravel");
	public static final Block f_50069_ = new Block("stone");
	public static final Block f_152550_ = new Block("deepslate");
	public static final Block f_50134_ = new Block("netherrack");
	public static final Block f_50259_ = new Block("end_stone");
	public static final Block f_50125_ = new Block("snow");
	public static final Block f_50127_ = new Block("snow_block");
	public static final Block f_50129_ = new Block("clay");
	public static final Block f_50085_ = new Block("spawner");
}

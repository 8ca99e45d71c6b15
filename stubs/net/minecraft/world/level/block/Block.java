// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final String name;
	private final Set<TagKey<Block>> tags;
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	@SafeVarargs
	public Block(String name, TagKey<Block>... tags) {
		this.name = name;
		this.tags = Set.of(tags);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public boolean isTagged(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	@Override
	public Item m_5456_() {
		// Makes its own Item lazily; vanilla returns the block's registered item, or air.
		if (item == null)
			item = new Item(new Item.Properties());
		return item;
	}

	@Override
	public String toString() {
		return name;
	}
}

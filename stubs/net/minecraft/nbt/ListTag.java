// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.nbt;

import java.util.ArrayList;

/** Saved values in order. */
public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int index) {
		return get(index) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public float m_128775_(int index) {
		return get(index) instanceof FloatTag f ? f.m_7057_() : 0;
	}
}

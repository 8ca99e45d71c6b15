// Stand-in for Minecraft's interface of this name (1.20.1, SRG names), not its code.
package net.minecraft.nbt;

/** A saved value: a compound, a list or a number. */
public interface Tag {
}

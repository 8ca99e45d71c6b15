// Stand-in for Minecraft's interface of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.monster;

/** Marks a hostile creature; such a mob can't be leashed. */
public interface Enemy {
}

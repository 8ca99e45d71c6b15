// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
	public TagKey(String name) {
		this(new ResourceLocation(name));
	}
}

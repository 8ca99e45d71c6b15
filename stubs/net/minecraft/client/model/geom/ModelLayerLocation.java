// Stand-in for Minecraft's client ModelLayerLocation, not its code: a model name and a layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}

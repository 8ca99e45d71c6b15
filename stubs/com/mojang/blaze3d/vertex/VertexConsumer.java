// Stand-in for Minecraft's client VertexConsumer (com.mojang.blaze3d.vertex), not its code: no vertices are kept.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

// Stand-in for Minecraft's client VertexConsumer (com.mojang.blaze3d.vertex), not its code: no vertices are kept.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** vertex: one corner of a box, placed by the pose, with its tint; a test's consumer may read it. */
	default void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
	}
}

// Stand-in for Minecraft's client MultiBufferSource, not its code: keeps the render types asked for and the vertices drawn, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
	/** Every render type asked for through m_6299_, in order (read by tests). */
	public final List<RenderType> asked = new ArrayList<>();
	/** Every vertex drawn into those buffers, as {x, y, z, red, green, blue, alpha, u, v}, in order (read by tests). */
	public final List<float[]> vertices = new ArrayList<>();

	/** getBuffer */
	public VertexConsumer m_6299_(RenderType type) {
		asked.add(type);
		return new VertexConsumer() {
			@Override
			public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
				vertices.add(new float[] {x, y, z, red, green, blue, alpha, u, v});
			}
		};
	}
}

// Stand-in for Minecraft's client MultiBufferSource, not its code: keeps the render types asked for, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
	/** Every render type asked for through m_6299_, in order (read by tests). */
	public final List<RenderType> asked = new ArrayList<>();

	/** getBuffer */
	public VertexConsumer m_6299_(RenderType type) {
		asked.add(type);
		return new VertexConsumer() {
		};
	}
}

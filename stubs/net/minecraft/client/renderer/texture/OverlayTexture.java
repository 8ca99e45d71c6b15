// Stand-in for Minecraft's client OverlayTexture, not its code: only the no-overlay value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = 655360;
}

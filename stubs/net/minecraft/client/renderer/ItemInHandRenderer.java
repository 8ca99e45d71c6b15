// Stand-in for Minecraft's client ItemInHandRenderer, not its code: only passed to item layers; draws nothing.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}

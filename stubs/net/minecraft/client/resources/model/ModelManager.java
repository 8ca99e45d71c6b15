// Stand-in for Minecraft's client ModelManager, not its code: only passed to the armour layer.
package net.minecraft.client.resources.model;

public class ModelManager {
}

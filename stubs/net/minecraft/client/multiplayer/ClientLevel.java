// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}

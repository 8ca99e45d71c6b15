// Stand-in for Minecraft's client AbstractClientPlayer, not its code: a player as the client sees it (drawn by the player renderer).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level, String name) {
		super(level, name);
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, HOSTILE, NEUTRAL, PLAYERS
}

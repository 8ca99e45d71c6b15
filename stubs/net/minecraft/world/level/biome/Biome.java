// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
	private final float temperature;

	public Biome(float temperature) {
		this.temperature = temperature;
	}

	public float m_47554_() {
		return temperature;
	}

	/** Snow falls where the temperature is below 0.15. */
	public boolean m_198904_(BlockPos pos) {
		return temperature < 0.15F;
	}
}

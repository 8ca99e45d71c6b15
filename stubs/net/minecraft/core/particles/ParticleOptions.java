// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}

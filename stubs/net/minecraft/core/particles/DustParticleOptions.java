// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	public static final ParticleType<DustParticleOptions> TYPE = new ParticleType<>("dust");
	public final Vector3f color;
	public final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		this.scale = scale;
	}

	@Override
	public ParticleType<?> m_6012_() {
		return TYPE;
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.core.particles;

/**
 * Unregistered named objects, whereas Minecraft's are registered particle types.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123747_ = new SimpleParticleType("flash");
	public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
	public static final SimpleParticleType f_123749_ = new SimpleParticleType("composter");
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
	public static final SimpleParticleType f_123811_ = new SimpleParticleType("entity_effect");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
}

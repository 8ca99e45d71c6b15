// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	/** A spot up to the given distances from the mob, from the mob's random. */
	public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
		RandomSource random = mob.m_217043_();
		return new Vec3(mob.m_20185_() + random.m_188503_(2 * horizontal + 1) - horizontal, mob.m_20186_() + random.m_188503_(2 * vertical + 1) - vertical,
				mob.m_20189_() + random.m_188503_(2 * horizontal + 1) - horizontal);
	}
}

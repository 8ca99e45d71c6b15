// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float radians) {
		return (float) Math.sin(radians);
	}

	public static float m_14089_(float radians) {
		return (float) Math.cos(radians);
	}

	public static float m_14036_(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}

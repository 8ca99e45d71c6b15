// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.nbt;

public class FloatTag implements Tag {
	private final float value;

	private FloatTag(float value) {
		this.value = value;
	}

	public static FloatTag m_128566_(float value) {
		return new FloatTag(value);
	}

	public float m_7057_() {
		return value;
	}
}

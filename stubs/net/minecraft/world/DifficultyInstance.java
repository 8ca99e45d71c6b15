// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world;

/** The local difficulty; its special multiplier is 0 up to easy, 0.5 on normal and 1 on hard. */
public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base) {
		this.base = base;
	}

	public float m_19057_() {
		return Math.max(0, base.ordinal() - 1) / 2.0F;
	}
}

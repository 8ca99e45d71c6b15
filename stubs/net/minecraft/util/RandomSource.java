// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

/**
 * Random numbers from java.util.Random. A test or example may queue the next values it wants
 * drawn, so a roll's outcome can be chosen; each draw takes the next queued value first.
 */
public class RandomSource {
	private final Random random;
	private final Deque<Number> queued = new ArrayDeque<>();

	public RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public static RandomSource m_216327_() {
		return new RandomSource(new Random().nextLong());
	}

	public void queue(Number... values) {
		for (Number value : values)
			queued.add(value);
	}

	public float m_188501_() {
		return queued.isEmpty() ? random.nextFloat() : queued.poll().floatValue();
	}

	public double m_188500_() {
		return queued.isEmpty() ? random.nextDouble() : queued.poll().doubleValue();
	}

	public int m_188503_(int bound) {
		return queued.isEmpty() ? random.nextInt(bound) : queued.poll().intValue();
	}

	public boolean m_188499_() {
		return queued.isEmpty() ? random.nextBoolean() : queued.poll().intValue() != 0;
	}
}

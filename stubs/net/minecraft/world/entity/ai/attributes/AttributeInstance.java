// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A base value and the modifiers on it. */
public class AttributeInstance {
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double baseValue) {
		this.baseValue = baseValue;
	}

	public void m_22118_(AttributeModifier modifier) {
		modifiers.put(modifier.id, modifier);
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
	}

	/** Additions first, then the base multipliers, then each total multiplier in turn. */
	public double m_22135_() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.ADDITION)
				value += m.amount;
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * m.amount;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1.0 + m.amount;
		return result;
	}
}

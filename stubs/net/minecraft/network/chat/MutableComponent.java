// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/** A translation key or a literal text, with a style and appended parts. */
public class MutableComponent implements Component {
	public final String text;
	public final boolean literal;
	public ChatFormatting style;
	public final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, boolean literal) {
		this.text = text;
		this.literal = literal;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		this.style = format;
		return this;
	}

	public MutableComponent m_7220_(Component component) {
		siblings.add(component);
		return this;
	}

	@Override
	public String m_6111_() {
		StringBuilder out = new StringBuilder(text);
		for (Component sibling : siblings)
			out.append(sibling.m_6111_());
		return out.toString();
	}

	@Override
	public String toString() {
		return m_6111_();
	}
}

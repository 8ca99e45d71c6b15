// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.core;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.tags.TagKey;

/** A value with the tags it carries. */
public class Holder<T> implements Supplier<T> {
	private final T value;
	private final Set<TagKey<T>> tags;

	@SafeVarargs
	public Holder(T value, TagKey<T>... tags) {
		this.value = value;
		this.tags = Set.of(tags);
	}

	public T m_203334_() {
		return value;
	}

	public boolean m_203656_(TagKey<T> tag) {
		return tags.contains(tag);
	}

	@Override
	public T get() {
		return value;
	}
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.network.chat;

public interface Component {
	String m_6111_();

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, false);
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, true);
	}
}

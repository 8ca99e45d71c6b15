// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** On its first tick it strikes every other entity within 3 blocks (m_8038_), then goes. */
public class LightningBolt extends Entity {
	public LightningBolt(Level level) {
		super(EntityType.MISC, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_() instanceof ServerLevel level) {
			for (Entity entity : level.m_6443_(Entity.class, m_20191_().m_82400_(3.0), e -> e != this))
				entity.m_8038_(level, this);
		}
		m_146870_();
	}
}

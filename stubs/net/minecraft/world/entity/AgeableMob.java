// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** Age below 0 is a baby; age counts toward 0 each step. */
public class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return null;
	}

	public int m_146764_() {
		return age;
	}

	/**
	 * Crossing zero only refreshes the size here; Minecraft also syncs a baby flag to clients and
	 * calls its boundary hook.
	 */
	public void m_146762_(int age) {
		boolean wasBaby = m_6162_();
		this.age = age;
		if (wasBaby != m_6162_())
			m_6210_();
	}

	@Override
	public boolean m_6162_() {
		return age < 0;
	}

	public void m_6863_(boolean baby) {
		m_146762_(baby ? -24000 : 0);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_6084_() && !m_9236_().f_46443_ && age != 0)
			m_146762_(age < 0 ? age + 1 : age - 1);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", age);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_146762_(tag.m_128451_("Age"));
	}
}

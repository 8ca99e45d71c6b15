// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.monster;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Size sets the box; it hops when its jump delay runs out and makes particles on landing. */
public class Slime extends Mob implements Enemy {
	private int size = 1;
	private int jumpDelay;
	private boolean wasOnGround;

	public Slime(EntityType<? extends Slime> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/**
	 * Only the floor of 1 is kept here; the game's Slime also caps size at 127 and sets max
	 * health, speed and attack from it.
	 */
	public void m_7839_(int size, boolean resetHealth) {
		this.size = Math.max(1, size);
		m_6210_();
		if (resetHealth)
			m_21153_(m_21233_());
	}

	public int m_33632_() {
		return size;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.255F * size);
	}

	protected ParticleOptions m_6300_() {
		return ParticleTypes.f_123811_;
	}

	protected int m_7549_() {
		return f_19796_.m_188503_(20) + 10;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_20096_() && !wasOnGround)
			m_9236_().m_7106_(m_6300_(), m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
		wasOnGround = m_20096_();
	}

	@Override
	protected void m_6140_() {
		super.m_6140_();
		if (!m_21525_() && m_20096_() && jumpDelay-- <= 0) {
			jumpDelay = m_7549_();
			m_6862_(true);
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Size", size - 1);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_7839_(tag.m_128451_("Size") + 1, false);
	}
}

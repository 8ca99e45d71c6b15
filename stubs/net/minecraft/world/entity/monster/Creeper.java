// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Swelling moves by the swell direction each tick, before its effects and goals; at full swell the
 * creeper is gone. It walks to its target and swells next to it; once ignited it swells every tick.
 */
public class Creeper extends Monster {
	private static final int MAX_SWELL = 30;
	private int swellDir = -1;
	private int swell, oldSwell;
	private boolean ignited;

	public Creeper(EntityType<? extends Creeper> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(1, new FloatGoal(this));
		f_21345_.m_25352_(2, new SwellGoal(this));
		f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0, false));
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	public int m_32310_() {
		return swellDir;
	}

	public void m_32283_(int swellDir) {
		this.swellDir = swellDir;
	}

	public boolean m_32311_() {
		return ignited;
	}

	public void m_32312_() {
		ignited = true;
	}

	public float m_32320_(float partialTick) {
		return (oldSwell + (swell - oldSwell) * partialTick) / (MAX_SWELL - 2);
	}

	@Override
	public void m_8119_() {
		if (m_6084_()) {
			oldSwell = swell;
			if (ignited)
				swellDir = 1;
			swell = Math.max(0, Math.min(MAX_SWELL, swell + swellDir));
			if (swell >= MAX_SWELL && !m_9236_().f_46443_)
				m_146870_();
		}
		super.m_8119_();
	}
}

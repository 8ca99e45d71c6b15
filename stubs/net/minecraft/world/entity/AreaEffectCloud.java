// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/** A cloud left in the level, holding its colour, effects, radius and times. */
public class AreaEffectCloud extends Entity {
	public final List<MobEffectInstance> effects = new ArrayList<>();
	public int color, duration, waitTime;
	public float radius;

	public AreaEffectCloud(Level level, double x, double y, double z) {
		super(EntityType.MISC, level);
		m_6034_(x, y, z);
	}

	public void m_19714_(int color) {
		this.color = color;
	}

	public void m_19716_(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void m_19740_(int waitTime) {
		this.waitTime = waitTime;
	}

	public void m_19712_(float radius) {
		this.radius = radius;
	}

	public void m_19734_(int duration) {
		this.duration = duration;
	}
}

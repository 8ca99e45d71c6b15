/*
 * Drives the mod's fear effect through server ticks and checks the results. On a player it lowers
 * an attribute for as long as the effect lasts, and on some ticks it plays a warden heartbeat and
 * adds slowness and a second effect. A feared villager, tamed wolf and creeper break off what they
 * were doing on the twentieth tick, while a feared wolve keeps its prey. Values queued on the
 * level's random and the villager's random fix every roll, and scares are counted from the sounds
 * the level records.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.entity.WolveEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class FearTest extends GameFixture {
	static MobEffect fear() {
		return EzUnboundModMobEffects.FEAR.get();
	}

	/**
	 * Places the mob at x, height 64, z 0.5 and gives it 1000 ticks of fear, far more than the
	 * twenty ticks the panic test runs.
	 */
	static <T extends LivingEntity> T feared(Level level, EntityType<T> type, double x) {
		T e = type.m_20615_(level);
		e.m_6034_(x, 64, 0.5);
		level.m_7967_(e);
		e.m_7292_(new MobEffectInstance(fear(), 1000));
		return e;
	}

	/**
	 * Counts over every sound recorded since the level was made, so a later count includes earlier
	 * scares.
	 */
	static long scares(Level level) {
		return level.sounds.stream().filter(s -> s.sound().toString().equals("minecraft:entity.warden.heartbeat")).count();
	}

	@Test
	void fearSlowsAttacksAndScaresEveryTwelveSeconds() {
		ServerLevel level = server();
		ServerPlayer p = player(level, 0.5, 64, 0.5);
		p.m_7292_(new MobEffectInstance(fear(), 481));
		// Under fear the attribute reads 2.4, which is 60% of the 4.0 it returns to once fear
		// ends.
		assertEquals(2.4, p.m_21133_(Attributes.f_22283_), 1e-9);
		// With this value queued, the first tick plays nothing and the second scares with pitch
		// 1.6.
		level.f_46441_.queue(0.39f);
		tick(level, 1);
		assertEquals(0, scares(level));
		tick(level, 1);
		var scare = level.sounds.get(0);
		assertEquals("minecraft:entity.warden.heartbeat", scare.sound().toString());
		assertEquals(1.6f, scare.pitch());
		assertEquals(100, p.m_21124_(MobEffects.f_19597_).m_19557_());
		assertEquals(1, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(60, p.m_21124_(MobEffects.f_216964_).m_19557_());
		// 1 + 1 + 479 ticks make up the 481 applied, so fear has just run out.
		tick(level, 479);
		assertFalse(p.m_21023_(fear()));
		assertEquals(4.0, p.m_21133_(Attributes.f_22283_), 1e-9);
	}

	@Test
	void scareRollsAtEightyAndDarknessRoll() {
		ServerLevel level = server();
		ServerPlayer p = player(level, 0.5, 64, 0.5);
		// These four values are drawn in order across the three fresh applications below, each
		// ticked once. Together they give two scares and slowness, but not the other effect.
		level.f_46441_.queue(0.5f, 0.49f, 0.4f, 0.4f);
		for (int duration : new int[] { 320, 320, 240 }) {
			p.m_21219_();
			p.m_7292_(new MobEffectInstance(fear(), duration));
			tick(level, 1);
		}
		assertEquals(2, scares(level));
		assertTrue(p.m_21023_(MobEffects.f_19597_));
		assertFalse(p.m_21023_(MobEffects.f_216964_));
	}

	@Test
	void fearedAnimalsVillagersAndCreepersPanicEachSecond() {
		ServerLevel level = server();
		ServerPlayer p = player(level, 25.5, 64, 0.5);
		Villager villager = feared(level, EntityType.VILLAGER, 0.5);
		Wolf pet = feared(level, EntityType.WOLF, 10.5);
		Creeper creeper = feared(level, EntityType.CREEPER, 20.5);
		WolveEntity wolve = feared(level, EzUnboundModEntities.WOLVE.get(), 200.5);
		ServerPlayer hunted = player(level, 203.5, 64, 0.5);
		pet.m_21839_(true);
		pet.m_21837_(true);
		villager.m_6703_(p);
		wolve.m_6703_(hunted);
		// These queued values fix the flee spot checked on the twentieth tick.
		villager.m_217043_().queue(20, 7, 5);
		creeper.m_32283_(1);
		tick(level, 1);
		assertEquals(-1, creeper.m_32310_());
		assertSame(p, creeper.m_5448_());
		// Nineteen ticks in, nothing has panicked yet: the villager's path is finished and the pet
		// still reports true.
		tick(level, 18);
		assertTrue(villager.m_21573_().m_26571_());
		assertTrue(pet.m_21827_());
		tick(level, 1);
		Vec3 spot = villager.m_21573_().getTarget();
		// The spot is 5 blocks along x and 10 back along z from where the villager stood.
		assertArrayEquals(new double[] { 5.5, 64, -9.5, 1.5 }, new double[] { spot.f_82479_, spot.f_82480_, spot.f_82481_, villager.m_21573_().getSpeedModifier() });
		assertNull(villager.m_21188_());
		assertFalse(pet.m_21827_() || pet.m_21825_());
		assertFalse(pet.m_21573_().m_26571_());
		assertNull(creeper.m_5448_());
		assertSame(hunted, wolve.m_5448_());
		assertSame(hunted, wolve.m_21188_());
	}
}

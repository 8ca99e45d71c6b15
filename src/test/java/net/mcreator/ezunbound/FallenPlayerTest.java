/*
 * Checks that a player killed on a server level can rise as a fallen hero: one hero at the centre
 * of the death block, carrying the main-hand item, the off-hand item and the armour with drop
 * chance 2.0, showing the player's name, and announced by a HOSTILE sound at pitch 0.5. The chance
 * depends on difficulty and a roll from the level's random, the variant follows only the main
 * hand, and neither a hero's own death nor a client-side player death raises one. heroes lists the
 * heroes on a level, and dies runs one death on a fresh level and returns them.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class FallenPlayerTest extends GameFixture {
	/**
	 * A single generic damage source is shared, and every use pairs it with 100 damage so each hit
	 * kills.
	 */
	static final DamageSource HIT = new DamageSource(DamageTypes.GENERIC);

	static List<FallenHeroEntity> heroes(Level level) {
		return level.getEntities().stream().filter(e -> e instanceof FallenHeroEntity).map(e -> (FallenHeroEntity) e).toList();
	}

	/** A player on a fresh level of this difficulty dies with the level's roll queued. */
	static List<FallenHeroEntity> dies(Difficulty difficulty, float roll) {
		ServerLevel level = server();
		level.setDifficulty(difficulty);
		ServerPlayer player = player(level, 5, 64, 5);
		// The roll is queued on the level's random, not the player's, because the rise chance is
		// drawn from the level.
		level.f_46441_.queue(roll);
		player.m_6469_(HIT, 100);
		return heroes(level);
	}

	@Test
	void aDeadPlayerRisesAsAFallenHeroWithTheirGear() {
		ServerLevel level = server();
		level.setDifficulty(Difficulty.HARD);
		ServerPlayer player = player(level, 10, 64, -3);
		ItemStack bow = new ItemStack(Items.f_42411_);
		ItemStack helmet = new ItemStack(Items.f_42468_);
		ItemStack shield = new ItemStack(Items.f_42740_);
		player.m_21008_(InteractionHand.MAIN_HAND, bow);
		player.m_21008_(InteractionHand.OFF_HAND, shield);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		// The player dies at (10, 64, -3), and the hero stands at x 10.5 and z -2.5, the centre of
		// that block.
		player.m_6469_(HIT, 100);

		List<FallenHeroEntity> heroes = heroes(level);
		assertEquals(1, heroes.size());
		FallenHeroEntity hero = heroes.get(0);
		assertEquals(10.5, hero.m_20185_());
		assertEquals(-2.5, hero.m_20189_());
		assertEquals(1, hero.m_20240_(new CompoundTag()).m_128451_("Variant"));
		assertTrue(hero.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).anyMatch(g -> g instanceof RangedAttackGoal));
		assertSame(Items.f_42411_, hero.m_21205_().m_41720_());
		assertSame(Items.f_42740_, hero.m_21206_().m_41720_());
		assertSame(Items.f_42468_, hero.m_6844_(EquipmentSlot.HEAD).m_41720_());
		for (EquipmentSlot slot : List.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.HEAD))
			assertEquals(2.0F, hero.m_21519_(slot));
		// All three of the player's stacks are empty afterwards, so none of the gear stays with
		// the player.
		assertTrue(bow.m_41619_() && shield.m_41619_() && helmet.m_41619_());
		assertTrue(hero.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertEquals("Alex", hero.m_7770_().m_6111_());
		assertTrue(hero.m_20151_());
		assertTrue(hero.m_21532_());
		Level.Sound sound = level.sounds.get(level.sounds.size() - 1);
		assertSame(SoundEvents.f_11689_.get(), sound.sound());
		assertSame(SoundSource.HOSTILE, sound.source());
		assertEquals(0.5F, sound.pitch());
		// A fresh hero loaded from the save keeps the helmet, the 2.0 off-hand chance and the
		// displayed name.
		FallenHeroEntity back = EzUnboundModEntities.FALLEN_HERO.get().m_20615_(level);
		back.m_20258_(hero.m_20240_(new CompoundTag()));
		assertTrue(back.m_6844_(EquipmentSlot.HEAD).m_150930_(Items.f_42468_) && back.m_21519_(EquipmentSlot.OFFHAND) == 2.0F);
		assertTrue(back.m_7770_().m_6111_().equals("Alex") && back.m_20151_(), "gear and name come back from a save");
	}

	@Test
	void difficultyDecidesTheChanceToRise() {
		// Peaceful raises no hero even on roll 0. Easy needs a roll of at most 0.25 and normal at
		// most 0.6, while hard raises one even at 1.0.
		assertTrue(dies(Difficulty.PEACEFUL, 0.0F).isEmpty());
		assertEquals(1, dies(Difficulty.EASY, 0.25F).size());
		assertTrue(dies(Difficulty.EASY, 0.26F).isEmpty());
		assertEquals(1, dies(Difficulty.NORMAL, 0.6F).size());
		assertTrue(dies(Difficulty.NORMAL, 0.61F).isEmpty());
		assertEquals(1, dies(Difficulty.HARD, 1.0F).size());
	}

	@Test
	void variantFollowsTheMainHandOnly() {
		ServerLevel level = server();
		level.setDifficulty(Difficulty.HARD);
		ServerPlayer player = player(level, 0, 64, 0);
		// A melee item in the main hand with Items.f_42717_ in the off hand still gives variant 0
		// and the melee goal.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42717_));
		player.m_6469_(HIT, 100);
		FallenHeroEntity hero = heroes(level).get(0);
		assertEquals(0, hero.m_20240_(new CompoundTag()).m_128451_("Variant"));
		assertSame(Items.f_42383_, hero.m_21205_().m_41720_());
		assertTrue(hero.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).anyMatch(g -> g instanceof MeleeAttackGoal));
	}

	@Test
	void otherDeathsAndClientLevelsRaiseNoHero() {
		ServerLevel level = server();
		level.setDifficulty(Difficulty.HARD);
		FallenHeroEntity mob = add(level, EzUnboundModEntities.FALLEN_HERO, 0, 64, 0);
		// A fallen hero's own death, followed by a tick, raises no new hero.
		mob.m_6469_(HIT, 100);
		level.tick();
		assertTrue(heroes(level).isEmpty());

		ClientLevel client = client();
		client.setDifficulty(Difficulty.HARD);
		// On a client level, a player's death raises no hero and leaves the held sword in its
		// stack.
		AbstractClientPlayer player = new AbstractClientPlayer(client, "Steve");
		client.m_7967_(player);
		ItemStack sword = new ItemStack(Items.f_42383_);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		player.m_6667_(HIT);
		assertTrue(heroes(client).isEmpty());
		assertFalse(sword.m_41619_());
	}
}

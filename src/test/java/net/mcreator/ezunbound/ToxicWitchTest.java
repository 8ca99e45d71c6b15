/*
 * Checks the toxic witch's potion drinking and throwing against players, a fallen hero and cursed
 * cats on a server level, as well as its spawn rule and its client rendering. Several tests queue
 * numbers on the entity's or the level's random source so that the potion chosen, the cats' spawn
 * spots and the spawn rule result are fixed. Thrown potions are found by scanning the level's
 * entities, and assertThrown checks the newest one. Each test therefore asserts a throw before the
 * next call adds another.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.*;
import net.mcreator.ezunbound.init.EzUnboundModPotions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class ToxicWitchTest extends GameFixture {
	/**
	 * Filters the level's entities down to thrown potions; assertThrown treats the last element as
	 * the newest throw.
	 */
	static List<ThrownPotion> thrown(Level level) {
		return level.getEntities().stream().filter(e -> e instanceof ThrownPotion).map(e -> (ThrownPotion) e).toList();
	}

	/**
	 * Indexes size minus one, so it fails when nothing has been thrown. It checks both the item
	 * kind and the potion type of the last throw.
	 */
	static ThrownPotion assertThrown(Level level, Item item, Potion potion) {
		List<ThrownPotion> all = thrown(level);
		ThrownPotion last = all.get(all.size() - 1);
		assertSame(item, last.m_7846_().m_41720_());
		assertSame(potion, PotionUtils.m_43579_(last.m_7846_()));
		return last;
	}

	/**
	 * A generic damage source whose direct and causing entity are both the given entity.
	 */
	static DamageSource hit(Entity by) {
		return new DamageSource(DamageTypes.GENERIC, by, by);
	}

	/**
	 * Each call expects amplifier 1; only the duration is passed in.
	 */
	static void assertEffect(LivingEntity e, MobEffect effect, int duration) {
		MobEffectInstance instance = e.m_21124_(effect);
		assertEquals(1, instance.m_19564_());
		assertEquals(duration, instance.m_19557_());
	}

	@Test
	void drinksSpeedThenThrowsSlownessAtAFarPlayer() {
		ServerLevel level = server();
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 0, 64, 0);
		ServerPlayer alex = player(level, 8, 64, 0);
		tick(level, 1);
		assertSame(alex, witch.m_5448_());
		assertSame(Potions.f_43612_, PotionUtils.m_43579_(witch.m_21205_()));
		// Drinking ends 30 ticks later with the effect at 600 and an empty hand, and no potion has
		// been thrown yet. The first throw at the player 8 blocks away comes within the next 9
		// ticks.
		tick(level, 30);
		assertEffect(witch, MobEffects.f_19596_, 600);
		assertTrue(witch.m_21205_().m_41619_());
		assertTrue(thrown(level).isEmpty());
		tick(level, 9);
		assertThrown(level, Items.f_42739_, Potions.f_43615_);
	}

	@Test
	void drinksRegenerationWhenHurtAndThrowsNothingWhileDrinking() {
		ServerLevel level = server();
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 0, 64, 0);
		ServerPlayer alex = player(level, 8, 64, 0);
		// A hit of 4 from the player makes the witch hold another potion on the next tick. A
		// direct ranged-attack call while it holds that potion throws nothing.
		witch.m_6469_(hit(alex), 4);
		tick(level, 1);
		assertSame(Potions.f_43587_, PotionUtils.m_43579_(witch.m_21205_()));
		witch.m_6504_(alex, 1);
		assertTrue(thrown(level).isEmpty());
		tick(level, 30);
		assertEffect(witch, MobEffects.f_19605_, 300);
		assertTrue(witch.m_21205_().m_41619_());
	}

	@Test
	void picksItsPotionByDistanceAndTheTargetsEffects() {
		ServerLevel level = server();
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 0, 64, 0);
		ServerPlayer alex = player(level, 5, 64, 0);
		witch.m_6504_(alex, 1);
		assertThrown(level, Items.f_42739_, Potions.f_43615_);
		// Moving the player from 5 to 4 blocks away changes both the item kind and the potion
		// thrown.
		alex.m_6034_(4, 64, 0);
		witch.m_6504_(alex, 1);
		assertThrown(level, Items.f_42736_, EzUnboundModPotions.WITHER.get());
		alex.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
		// With the target carrying the first effect, the queued rolls 0.29 and 0.3 lead the next
		// two throws to different potions.
		witch.m_217043_().queue(0.29F, 0.3F);
		witch.m_6504_(alex, 1);
		assertThrown(level, Items.f_42736_, Potions.f_43584_);
		witch.m_6504_(alex, 1);
		assertThrown(level, Items.f_42736_, Potions.f_43582_);
		// Once the target also carries the second effect, a roll of 0.1 gives the same potion as
		// the 0.3 roll did.
		alex.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100));
		witch.m_217043_().queue(0.1F);
		witch.m_6504_(alex, 1);
		assertThrown(level, Items.f_42736_, Potions.f_43582_);
		// The fallen hero carries the first effect, and with a roll of 0.5 the witch throws a
		// third potion type at it. The count of six covers every throw in this test.
		LivingEntity hero = add(level, FALLEN_HERO, 3, 64, 0);
		hero.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
		witch.m_217043_().queue(0.5F);
		witch.m_6504_(hero, 1);
		assertThrown(level, Items.f_42736_, Potions.f_43623_);
		assertEquals(6, thrown(level).size());
	}

	@Test
	void healsTheFirstWoundedWildCatEvery40TicksWithoutATarget() {
		ServerLevel level = server();
		ServerPlayer owner = player(level, 100, 64, 0);
		CursedCatEntity pet = add(level, CURSED_CAT, -5, 64, 0);
		// The queued 0 lets the taming click succeed, so the wounded cat at -5 has an owner.
		pet.m_217043_().queue(0);
		owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42528_));
		owner.m_36157_(pet, InteractionHand.MAIN_HAND);
		pet.m_21153_(10);
		// The cat at -3 is wild but unhurt, which leaves the wild cat at 5 with 10 health as the
		// one that is healed.
		add(level, CURSED_CAT, -3, 64, 0);
		add(level, CURSED_CAT, 5, 64, 0).m_21153_(10);
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 0, 64, 0);
		tick(level, 40);
		assertTrue(thrown(level).isEmpty());
		// There is no throw in the first 40 ticks and one on the 41st; its positive x speed shows
		// it heads for the cat at x 5.
		tick(level, 1);
		assertEquals(1, thrown(level).size());
		assertTrue(assertThrown(level, Items.f_42736_, Potions.f_43623_).m_20184_().f_82479_ > 0);
		// Once the witch has a target, 41 more ticks pass without a second throw.
		witch.m_6710_(owner);
		tick(level, 41);
		assertEquals(1, thrown(level).size());
	}

	@Test
	void spawnsWithOneOrTwoCatsBesideIt() {
		ServerLevel level = server();
		// The queued level rolls fix the spawn: two cats appear, one at the witch's x - 1 and z +
		// 1, the other at the witch's own x and y.
		level.f_46441_.queue(0, 1, 0.0, 1.0, 0.5, 0.5);
		ToxicWitchEntity witch = spawn(level, TOXIC_WITCH, MobSpawnType.NATURAL);
		List<CursedCatEntity> cats = level.m_45976_(CursedCatEntity.class, witch.m_20191_().m_82400_(5));
		assertEquals(2, cats.size());
		assertEquals(witch.m_20185_() - 1, cats.get(0).m_20185_(), 1e-6);
		assertEquals(witch.m_20189_() + 1, cats.get(0).m_20189_(), 1e-6);
		assertEquals(witch.m_20185_(), cats.get(1).m_20185_(), 1e-6);
		assertEquals(witch.m_20186_(), cats.get(1).m_20186_(), 1e-6);
	}

	@Test
	void throwsWitherOrPoisonDownWhereItDies() {
		ServerLevel level = server();
		ServerPlayer alex = player(level, 8, 64, 0);
		// Each pass spawns a witch at 2, 64, 3, queues one roll (1, then 0) and kills it with a
		// hit of 100. Roll 1 throws the mod's WITHER potion and roll 0 the other one.
		for (int roll = 1; roll >= 0; roll--) {
			ToxicWitchEntity witch = add(level, TOXIC_WITCH, 2, 64, 3);
			witch.m_217043_().queue(roll);
			witch.m_6469_(hit(alex), 100);
			ThrownPotion potion = assertThrown(level, Items.f_42736_, roll == 1 ? EzUnboundModPotions.WITHER.get() : Potions.f_43584_);
			// The death throw starts at 64.5, directly above x 2, moving straight down at 0.5 with
			// no x speed.
			assertEquals(64.5, potion.m_20186_(), 1e-6);
			assertEquals(2, potion.m_20185_(), 1e-6);
			assertEquals(-0.5, potion.m_20184_().f_82480_, 1e-6);
			assertEquals(0, potion.m_20184_().f_82479_, 1e-6);
		}
	}

	@Test
	void spawnRuleNeedsDifficultyDarknessAndGround() {
		ServerLevel level = server();
		BlockPos pos = new BlockPos(0, 64, 0);
		// Only the block under 0, 64, 0 is set, so 5, 64, 0 has no such ground and fails.
		level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		level.setLight(5);
		// With light at 5 and rolls 5, 4 and 7 queued, the first two checks at the same spot
		// differ only in the roll each one reads.
		level.f_46441_.queue(5, 4, 7);
		java.util.function.Predicate<BlockPos> ok = p -> SpawnPlacements.m_217074_(TOXIC_WITCH.get(), level, MobSpawnType.NATURAL, p, level.f_46441_);
		assertTrue(ok.test(pos));
		assertFalse(ok.test(pos));
		assertFalse(ok.test(new BlockPos(5, 64, 0)));
		// Even with light 0, the rule fails once the difficulty is peaceful.
		level.setDifficulty(Difficulty.PEACEFUL);
		level.setLight(0);
		assertFalse(ok.test(pos));
	}

	@Test
	void rendersItsTextureAndTheItemInItsHand() {
		ToxicWitchEntity witch = add(client(), TOXIC_WITCH, 0, 64, 0);
		// Both renders share one recording buffer source. After the first render's single request,
		// the held potion is the third request made.
		MultiBufferSource buffers = new MultiBufferSource();
		Minecraft.m_91087_().m_91290_().m_114382_(witch).m_7392_(witch, 0, 0, new PoseStack(), buffers, 0xF000F0);
		assertEquals(1, buffers.asked.size());
		assertEquals("ez_unbound:textures/entities/toxic_witch.png", buffers.asked.get(0).texture().toString());
		witch.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42589_));
		Minecraft.m_91087_().m_91290_().m_114382_(witch).m_7392_(witch, 0, 0, new PoseStack(), buffers, 0xF000F0);
		assertEquals("item", buffers.asked.get(2).name());
		assertEquals("minecraft:potion", buffers.asked.get(2).texture().toString());
	}
}

/*
 * Exercises the sprout on a server level by ticking time, handing it items through a player's main
 * hand, damaging it, and saving and reloading it. On a client level it renders the sprout and
 * calls the renderer's texture and scale methods. Behaviour is read mostly through getAnimState
 * strings such as sleep, wake, idle and fresh. Tick counts in the assertions fix how long each
 * state lasts. The give, potion and assertState helpers keep each step to one line.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.SPROUT;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.model.ModelSprout;
import net.mcreator.ezunbound.client.renderer.SproutRenderer;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;

/** The sprout's sleep, water, healing, aura, taming and riding rules, and its client side. */
class SproutTest extends GameFixture {
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

	/**
	 * Replaces the main-hand stack and clicks the sprout with it; the click result is ignored, so
	 * callers check what the click changed.
	 */
	private static void give(ServerPlayer player, SproutEntity sprout, ItemStack stack) {
		player.m_21008_(MAIN, stack);
		player.m_36157_(sprout, MAIN);
	}

	/**
	 * Builds a potion item stack carrying the given potion type.
	 */
	private static ItemStack potion(Potion potion) {
		return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
	}

	/**
	 * Ticks first and checks afterwards, so a call with 35 ticks asserts the state 35 ticks after
	 * the previous step rather than on the first tick.
	 */
	private static void assertState(String state, SproutEntity sprout, ServerLevel level, int ticks) {
		tick(level, ticks);
		assertEquals(state, sprout.getAnimState());
	}

	@Test
	void sleepsAtNightWakesThroughWakeAndFeedsPlayersBesideIt() {
		ServerLevel level = server();
		SproutEntity sprout = add(level, SPROUT, 0, 64, 0);
		// The player 1 block away is fed while the one 2.5 blocks away is not: after 40 sleeping
		// ticks the near player's food goes from 10 to 11 and the far player's reading stays 5.0.
		ServerPlayer near = player(level, 1, 64, 0), far = player(level, 2.5, 64, 0);
		near.m_36324_().m_38705_(10);
		// A motion and a path are set before night so that the first sleeping tick can be shown to
		// stop the path and clear the motion, except its -0.1 part.
		sprout.m_20334_(0.3, -0.1, 0.3);
		sprout.m_21573_().m_26519_(5, 64, 5, 1);
		level.m_8615_(13000);
		assertState("sleep", sprout, level, 1);
		assertTrue(sprout.m_21573_().m_26571_());
		assertEquals(0, sprout.m_20184_().m_165925_());
		assertEquals(-0.1, sprout.m_20184_().f_82480_);
		tick(level, 39);
		assertEquals(11, near.m_36324_().m_38702_());
		assertEquals(5.0F, far.m_36324_().m_38722_());
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123749_));
		// At 22999 the sprout leaves sleep: it reads wake 35 ticks later and idle 2 ticks after
		// that.
		level.m_8615_(22999);
		assertState("wake", sprout, level, 35);
		assertState("idle", sprout, level, 2);
	}

	@Test
	void spawnsPickEveryVariantFromZeroToFive() {
		ServerLevel level = server();
		Set<Integer> variants = new TreeSet<>();
		for (int i = 0; i < 300; i++)
			variants.add(spawn(level, SPROUT, MobSpawnType.NATURAL).getVariant());
		assertEquals(Set.of(0, 1, 2, 3, 4, 5), variants);
	}

	@Test
	void sleepNeedsTheNightWindowAndNoAttackerAndAHitOrWaterWakesIt() {
		ServerLevel level = server();
		SproutEntity sprout = add(level, SPROUT, 0, 64, 0);
		ServerPlayer player = player(level, 5, 64, 0);
		level.m_8615_(12999);
		assertState("idle", sprout, level, 1);
		// 37000, which is 13000 plus 24000, puts it to sleep just as 13000 does; 12999 does not.
		level.m_8615_(37000);
		assertState("sleep", sprout, level, 1);
		// A hit with no attacking entity wakes it only for the 35-tick wake, after which it sleeps
		// again. A hit from the player keeps it idle afterwards, and 35 wake ticks plus 65 idle
		// ticks make up the span before it sleeps once more.
		sprout.m_6469_(new DamageSource(DamageTypes.GENERIC), 1);
		assertState("wake", sprout, level, 35);
		assertState("sleep", sprout, level, 1);
		sprout.m_6469_(new DamageSource(DamageTypes.GENERIC, player, player), 1);
		assertState("wake", sprout, level, 35);
		assertState("idle", sprout, level, 65);
		assertState("sleep", sprout, level, 1); // the attacker is forgotten 100 ticks after its hit
		// The accepted potion also wakes a sleeping sprout, and the state that follows the wake is
		// fresh rather than idle.
		give(player, sprout, potion(Potions.f_43599_));
		assertState("wake", sprout, level, 35);
		assertState("fresh", sprout, level, 1);
	}

	@Test
	void waterFreshensAndHealsItEmptiesTheContainerUnlessCreativeTamingAndSaving() {
		ServerLevel level = server();
		SproutEntity sprout = add(level, SPROUT, 0, 64, 0);
		ServerPlayer player = player(level, 5, 64, 0);
		player.m_21008_(MAIN, potion(Potions.f_43584_));
		// Only one of the two potion types is accepted: the first returns PASS, while the second
		// returns CONSUME and swaps the held stack for another item.
		assertEquals(InteractionResult.PASS, player.m_36157_(sprout, MAIN));
		player.m_21008_(MAIN, potion(Potions.f_43599_));
		assertEquals(InteractionResult.CONSUME, player.m_36157_(sprout, MAIN));
		assertTrue(player.m_21205_().m_150930_(Items.f_42590_));
		assertFalse(sprout.m_21023_(MobEffects.f_19606_));
		// From 4 health, 20 ticks of being fresh heal exactly one point, to 5, and emit a particle
		// burst of count 3.
		sprout.m_21153_(4);
		tick(level, 20);
		assertEquals(5, sprout.m_21223_());
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123748_ && p.count() == 3));
		// Fresh holds for 380 more ticks after the first 20, so 400 in all before idle returns;
		// the FreshTimer saved later is also 400.
		assertState("fresh", sprout, level, 380);
		assertState("idle", sprout, level, 1);

		// The second container kind is emptied as well, and it gives an effect of 2200 ticks at
		// amplifier 1, which the potion did not give.
		give(player, sprout, new ItemStack(Items.f_42447_));
		assertTrue(player.m_21205_().m_150930_(Items.f_42446_));
		MobEffectInstance resistance = sprout.m_21124_(MobEffects.f_19606_);
		assertEquals(List.of(2200, 1), List.of(resistance.m_19557_(), resistance.m_19564_()));
		// With this ability flag set, the creative case in the test name, the held container is
		// left unchanged.
		player.m_150110_().f_35937_ = true;
		give(player, sprout, new ItemStack(Items.f_42447_));
		assertTrue(player.m_21205_().m_150930_(Items.f_42447_));
		sprout.setVariant(3);
		sprout.m_21828_(player);
		assertEquals(20, sprout.m_21223_());
		// An entity loaded from the saved tag keeps the variant 3, the timer of 400 and the tamed
		// value of 20; untaming the original drops that value back to 10.
		SproutEntity loaded = SPROUT.get().m_20615_(level);
		loaded.m_20258_(sprout.m_20240_(new CompoundTag()));
		assertEquals(3, loaded.getVariant());
		assertEquals(400, loaded.m_20240_(new CompoundTag()).m_128451_("FreshTimer"));
		assertEquals(20, loaded.m_21233_());
		sprout.m_7105_(false);
		assertEquals(10, sprout.m_21233_());
	}

	@Test
	void ridingShrinksItClearsHarmfulEffectsAndIgnoresVehicleAndFallsAndItHealsSlowly() {
		ServerLevel level = server();
		SproutEntity sprout = add(level, SPROUT, 0, 64, 0);
		ServerPlayer player = player(level, 0, 64, 0), other = player(level, 9, 64, 0);
		sprout.m_7998_(player, true);
		// Riding gives a size of 0.2, against the 0.4 read after dismounting.
		assertEquals(0.2F, sprout.m_20205_());
		sprout.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
		sprout.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 0));
		// Fire set for 5 is gone after one tick of riding.
		sprout.m_20254_(5);
		tick(level, 1);
		assertFalse(sprout.m_6060_());
		// The first effect is still present after 19 ticks and gone on the 20th, while the second
		// effect is kept.
		tick(level, 18);
		assertTrue(sprout.m_21023_(MobEffects.f_19614_));
		tick(level, 1);
		assertFalse(sprout.m_21023_(MobEffects.f_19614_));
		assertTrue(sprout.m_21023_(MobEffects.f_19606_));
		// A hit from the carrying player and the second damage type are refused; a hit from the
		// other player lands, 10 to 8.
		assertFalse(sprout.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, player, player), 2));
		assertFalse(sprout.m_6469_(new DamageSource(DamageTypes.f_268631_), 2));
		assertTrue(sprout.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, other, other), 2));
		assertEquals(8, sprout.m_21223_());
		sprout.m_8127_();
		assertEquals(0.4F, sprout.m_20205_());
		// After dismounting, health stays 8 for 79 ticks and reaches 9 on the 80th.
		tick(level, 79);
		assertEquals(8, sprout.m_21223_());
		tick(level, 1);
		assertEquals(9, sprout.m_21223_());
	}

	@Test
	void clientStatesDriveTheAnimationsAndTheRendererPicksTextureAndBabyScale() throws Exception {
		SproutEntity sprout = add(client(), SPROUT, 0, 64, 0);
		SproutRenderer renderer = (SproutRenderer) Minecraft.m_91087_().m_91290_().m_114382_(sprout);
		// The model's private root part is read by reflection so its field can be compared after
		// each render: 32 while sleeping, 24 otherwise.
		Field field = ModelSprout.class.getDeclaredField("root");
		field.setAccessible(true);
		ModelPart root = (ModelPart) field.get(renderer.m_7200_());
		sprout.setAnimState("sleep");
		sprout.f_19797_ = 10;
		renderer.m_7392_(sprout, 0, 0, new PoseStack(), new MultiBufferSource(), 15);
		assertEquals(32, root.f_104201_);
		// An unrecognised state name such as other starts the idle animation and stops the sleep
		// one.
		sprout.setAnimState("other");
		assertTrue(sprout.idleAnim.m_216984_() && !sprout.sleepAnim.m_216984_());
		renderer.m_7392_(sprout, 0, 0, new PoseStack(), new MultiBufferSource(), 15);
		assertEquals(24, root.f_104201_);

		// Variant 6, outside the spawned range of 0 to 5, must map to blue just as variant 0 does.
		String[] textures = { "blue", "red", "orange", "yellow", "green", "purple", "blue" };
		for (int variant = 0; variant < textures.length; variant++) {
			sprout.setVariant(variant);
			assertEquals("ez_unbound:textures/entities/sprout_" + textures[variant] + ".png", renderer.m_5478_(sprout).toString());
		}
		Method scale = SproutRenderer.class.getDeclaredMethod("m_7546_", SproutEntity.class, PoseStack.class, float.class);
		scale.setAccessible(true);
		// The private scale hook leaves the first matrix entry at 1.0 for an adult and 0.5 for a
		// baby.
		for (boolean baby : new boolean[] { false, true }) {
			sprout.m_6863_(baby);
			PoseStack pose = new PoseStack();
			scale.invoke(renderer, sprout, pose, 0F);
			assertEquals(baby ? 0.5F : 1.0F, pose.m_85850_().m_252922_().m00());
		}
	}
}

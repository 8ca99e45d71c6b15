/*
 * Tests the confusion creeper inside GameFixture levels: lighting it with items, walking up to a
 * player and exploding without any help, spawn rolls and lightning, how far each variant's blast
 * reaches and what effects it applies, saved keys, and the renderer's texture and power layer.
 * creeper() builds one with a chosen variant, baby flag and powered flag. swellToBlast starts the
 * swell and ticks until the creeper is removed.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.ConfusionCreeperEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The confusion creeper's spawn rolls, ignition and its own blast. */
class ConfusionCreeperTest extends GameFixture {
	private static ConfusionCreeperEntity creeper(ServerLevel level, int variant, boolean baby, boolean powered) {
		ConfusionCreeperEntity creeper = add(level, EzUnboundModEntities.CONFUSION_CREEPER, 0, 64, 0);
		creeper.setVariant(variant);
		creeper.m_6863_(baby);
		creeper.setPoweredCustom(powered);
		return creeper;
	}

	private static void swellToBlast(ServerLevel level, ConfusionCreeperEntity creeper) {
		// Starts swelling directly. Unlit creepers report -1 for this value.
		creeper.m_32283_(1);
		// The 40-tick cap keeps the loop finite if the creeper never explodes.
		for (int i = 0; i < 40 && !creeper.m_213877_(); i++)
			level.tick();
	}

	@Test
	void flintAndSteelIgnitesItAndItsPoisonBlastHitsWhoIsNear() {
		ServerLevel level = server();
		ConfusionCreeperEntity creeper = creeper(level, 1, false, false);
		ServerPlayer player = player(level, 2, 64, 0);
		ItemStack flint = new ItemStack(Items.f_42409_);
		player.m_21008_(InteractionHand.MAIN_HAND, flint);
		// Lighting it returns CONSUME and costs the flint and steel one point of damage.
		assertEquals(InteractionResult.CONSUME, player.m_36157_(creeper, InteractionHand.MAIN_HAND));
		assertEquals(1, flint.m_41773_());
		// It explodes on tick 27 of the fuse, not on tick 26.
		tick(level, 26);
		assertFalse(creeper.m_213877_());
		tick(level, 1);
		assertTrue(creeper.m_213877_());
		// A player 2 blocks away drops to 12 health and is knocked in +x with a y velocity of
		// exactly 0.4.
		assertEquals(12F, player.m_21223_());
		assertTrue(player.m_20184_().f_82479_ > 0 && player.m_20184_().f_82480_ == 0.4);
		// The poison lasts 240 ticks, within 1, at amplifier 1. The explosion sound plays at
		// volume 12.
		assertEquals(240, player.m_21124_(MobEffects.f_19614_).m_19557_(), 1);
		assertEquals(1, player.m_21124_(MobEffects.f_19614_).m_19564_());
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11923_ && s.volume() == 12F));
	}

	@Test
	void itWalksToAPlayerAndBlowsBesideHimWithNothingLit() {
		ServerLevel level = server();
		ConfusionCreeperEntity creeper = creeper(level, 1, false, false);
		ConfusionCreeperEntity walker = add(level, EzUnboundModEntities.CONFUSION_CREEPER, -3, 64, 0);
		ServerPlayer player = player(level, 2, 64, 0);
		tick(level, 1);
		// One tick in, the walker is not swelling and is pathing toward the player's x of 2.
		assertEquals(-1, walker.m_32310_());
		assertEquals(2, walker.m_21573_().getTarget().f_82479_);
		tick(level, 59);
		// The creeper 2 blocks from the player explodes within 60 ticks with nothing lit.
		assertTrue(creeper.m_213877_() && player.m_21023_(MobEffects.f_19614_));
	}

	@Test
	void otherItemsPassAndAFireChargeIgnitesItWithNoTarget() {
		ServerLevel level = server();
		ConfusionCreeperEntity creeper = creeper(level, 0, false, false);
		ServerPlayer player = player(level, 30, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_));
		// Other items pass and leave it unlit.
		assertEquals(InteractionResult.PASS, player.m_36157_(creeper, InteractionHand.MAIN_HAND));
		assertEquals(-1, creeper.m_32310_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42613_));
		player.m_36157_(creeper, InteractionHand.MAIN_HAND);
		tick(level, 27);
		// Lit by the fire charge, it explodes on tick 27 with no target, the player being 30
		// blocks away.
		assertNull(creeper.m_5448_());
		assertTrue(creeper.m_213877_());
	}

	@Test
	void spawnRollsAndLightningPowerIt() {
		ServerLevel level = server();
		ConfusionCreeperEntity creeper = add(level, EzUnboundModEntities.CONFUSION_CREEPER, 0, 64, 0);
		// The queued rolls give variant 3, baby and powered.
		creeper.m_217043_().queue(3, 0.1F, 0.02F);
		creeper.m_6518_(level, level.m_6436_(creeper.m_20183_()), MobSpawnType.NATURAL, null, null);
		assertEquals(3, creeper.getVariant());
		assertTrue(creeper.m_6162_() && creeper.isPoweredCustom());
		// The baby's speed base is 0.35 and its width is 0.3.
		assertEquals(0.35, creeper.m_21051_(Attributes.f_22279_).m_22115_());
		assertEquals(0.3F, creeper.m_20205_(), 1e-6);
		assertTrue(creeper.m_21023_(MobEffects.f_19607_) && creeper.m_21023_(MobEffects.f_19596_) && creeper.m_21023_(MobEffects.f_19605_));

		level.setDifficulty(Difficulty.EASY);
		ConfusionCreeperEntity easy = add(level, EzUnboundModEntities.CONFUSION_CREEPER, 20, 64, 0);
		// With easy difficulty and these rolls, the creeper is neither baby nor powered.
		easy.m_217043_().queue(0, 0.5F, 0.02F);
		easy.m_6518_(level, level.m_6436_(easy.m_20183_()), MobSpawnType.NATURAL, null, null);
		assertFalse(easy.m_6162_() || easy.isPoweredCustom());
		LightningBolt bolt = new LightningBolt(level);
		bolt.m_6034_(20, 64, 0);
		level.m_7967_(bolt);
		// A bolt at its position powers it within one tick.
		tick(level, 1);
		assertTrue(easy.isPoweredCustom() && easy.m_21023_(MobEffects.f_19607_));
	}

	@Test
	void blastsScaleWithBabyAndPowerAndTheHealingKindDoesNoDamage() {
		ServerLevel level = server();
		ServerPlayer near = player(level, 3, 64, 0);
		ServerPlayer far = player(level, 5, 64, 0);
		near.m_21153_(10F);
		swellToBlast(level, creeper(level, 2, true, false));
		// The baby healing blast (variant 2) raises the near player from 10 to 18 health and gives
		// a 100-tick effect. The far player at 5 blocks gets nothing.
		assertEquals(18F, near.m_21223_());
		assertEquals(100, near.m_21124_(MobEffects.f_19605_).m_19557_());
		assertNull(far.m_21124_(MobEffects.f_19605_));

		swellToBlast(level, creeper(level, 3, false, true));
		// The powered variant 3 reaches the far player, leaving 4 health, a 120-tick effect at
		// amplifier 3 and a 400-tick effect.
		assertEquals(4F, far.m_21223_());
		assertEquals(120, far.m_21124_(MobEffects.f_19620_).m_19557_());
		assertEquals(3, far.m_21124_(MobEffects.f_19620_).m_19564_());
		assertEquals(400, far.m_21124_(MobEffects.f_19597_).m_19557_());

		swellToBlast(level, creeper(level, 0, false, false));
		assertTrue(near.m_21023_(MobEffects.f_19604_));
		// Variant 0 gives the near player its effect and leaves that player at y 64.
		assertEquals(64, near.m_20186_());
	}

	@Test
	void savedKeysLoadBackAndMissingOnesGiveTheDefaults() {
		ServerLevel level = server();
		CompoundTag tag = creeper(level, 3, true, true).m_20240_(new CompoundTag());
		ConfusionCreeperEntity loaded = add(level, EzUnboundModEntities.CONFUSION_CREEPER, 0, 64, 0);
		loaded.m_20258_(tag);
		assertTrue(loaded.getVariant() == 3 && loaded.m_6162_() && loaded.isPoweredCustom());
		ConfusionCreeperEntity bare = creeper(level, 2, true, true);
		bare.m_20258_(new CompoundTag());
		// An empty tag resets the variant to 0, baby to false and powered to false, whatever they
		// were before loading.
		assertTrue(bare.getVariant() == 0 && !bare.m_6162_() && !bare.isPoweredCustom());
	}

	@Test
	@SuppressWarnings("unchecked")
	void theRendererPicksTheTextureAndDrawsThePowerLayerOnlyWhilePowered() {
		ClientLevel level = client();
		ConfusionCreeperEntity creeper = add(level, EzUnboundModEntities.CONFUSION_CREEPER, 0, 64, 0);
		creeper.setVariant(1);
		EntityRenderer<ConfusionCreeperEntity> renderer = (EntityRenderer<ConfusionCreeperEntity>) Minecraft.m_91087_().m_91290_().m_114382_(creeper);
		MultiBufferSource plain = new MultiBufferSource();
		renderer.m_7392_(creeper, 0, 0, new PoseStack(), plain, 0);
		// Unpowered, a variant 1 creeper asks the buffer source for one texture only,
		// creeper_poison.
		assertEquals(List.of("ez_unbound:textures/entities/creeper_poison.png"), plain.asked.stream().map(t -> t.texture().toString()).toList());
		creeper.setPoweredCustom(true);
		MultiBufferSource powered = new MultiBufferSource();
		renderer.m_7392_(creeper, 0, 0, new PoseStack(), powered, 0);
		// Powered, a second render type follows the body, and it uses creeper_armor.
		RenderType layer = powered.asked.get(1);
		assertEquals("ez_unbound:textures/entities/creeper_armor.png", layer.texture().toString());
	}
}

/*
 * Tests the block slime inside GameFixture levels. The cases cover: hatching from an egg, waking
 * on use and on any hit, sleeping again after a calm spell, the variant chosen by the block below,
 * the size taken from the egg's tag, jump strength and merging, splitting on death, save and load,
 * and the renderer. The helpers place slimes over BELOW and count only live slimes, so merged or
 * dead ones drop out of every check.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.BlockSlimeEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class BlockSlimeTest extends GameFixture {
	/**
	 * Slimes stand at y 64, so this block, directly under them, is the one the spawn reads.
	 */
	static final BlockPos BELOW = new BlockPos(0, 63, 0);
	static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	/**
	 * FALL is a hit the slime rejects (hurt returns false) that still wakes it. HIT is an ordinary
	 * hit that deals damage.
	 */
	static final DamageSource FALL = new DamageSource(DamageTypes.f_268671_), HIT = new DamageSource(DamageTypes.GENERIC);

	/** Spawned on BELOW, moved, sized, grounded and maybe woken by a hit it is immune to. */
	static BlockSlimeEntity slime(ServerLevel level, int size, double x, boolean awake) {
		BlockSlimeEntity s = spawn(level, EzUnboundModEntities.BLOCK_SLIME, MobSpawnType.NATURAL);
		s.m_6034_(x, 64, 0.5);
		s.m_7839_(size, true);
		s.m_6853_(true);
		// The wake-up hit is asserted to be refused, so waking does not cost health.
		if (awake)
			assertFalse(s.m_6469_(FALL, 1));
		return s;
	}

	static List<BlockSlimeEntity> slimes(ServerLevel level) {
		// Entities flagged removed are skipped, so merged, discarded or dead slimes leave the
		// list.
		return level.getEntities().stream().filter(e -> e instanceof BlockSlimeEntity && !e.m_213877_()).map(e -> (BlockSlimeEntity) e).toList();
	}

	static BlockSlimeEntity hatch(ServerLevel level, ServerPlayer player, ItemStack egg) {
		player.m_21008_(HAND, egg);
		player.useItemOn(HAND, BELOW, Direction.UP);
		// Takes the first live slime, which assumes the level held none before the egg was used.
		return slimes(level).get(0);
	}

	static boolean played(ServerLevel level, Object sound) {
		// Matches sound events by identity against everything the level recorded so far.
		return level.sounds.stream().anyMatch(s -> s.sound() == sound);
	}

	@Test
	void eggOnSandGivesStillSleeperThatWakesOnClickAndSleepsAgainWhenCalm() {
		ServerLevel level = server();
		level.m_46597_(BELOW, Blocks.f_49992_.m_49966_());
		ServerPlayer player = player(level, 4, 64, 0.5);
		player.m_150110_().f_35937_ = true;
		BlockSlimeEntity s = hatch(level, player, new ItemStack(EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG.get()));
		// A slime hatched on sand is size 2, variant 4 and asleep.
		assertTrue(s.m_33632_() == 2 && s.getVariant() == 4 && !s.isAwake() && s.m_21525_());
		s.m_6853_(true);
		// Asleep, one tick clears the horizontal motion of 1 but leaves the vertical -0.5, as the
		// next assertion shows.
		s.m_20334_(1, -0.5, 1);
		s.m_6862_(true);
		tick(level, 1);
		assertEquals("(0.0, -0.5, 0.0)", s.m_20184_().toString());
		player.m_21008_(HAND, new ItemStack(Items.f_42655_));
		// Using the item on it wakes it once; a second use returns PASS because it is already
		// awake.
		assertEquals(InteractionResult.SUCCESS, player.m_36157_(s, HAND));
		assertTrue(s.isAwake() && !s.m_21525_() && !s.m_21523_() && played(level, SoundEvents.f_12442_));
		assertEquals(InteractionResult.PASS, player.m_36157_(s, HAND));
		s.m_6034_(2.9, 64, 0.2);
		// After 3600 calm ticks it sleeps again and snaps to the centre of its block: (2.9, 0.2)
		// becomes (2.5, 0.5).
		tick(level, 3600);
		assertTrue(!s.isAwake() && s.m_21525_() && played(level, SoundEvents.f_12450_));
		assertTrue(s.m_20185_() == 2.5 && s.m_20189_() == 0.5);
	}

	@Test
	void spawnVariantFollowsBlockBelowAndTagSetsSize() {
		var blocks = List.of(Blocks.f_49993_, Blocks.f_50134_, Blocks.f_50259_, Blocks.f_50125_, Blocks.f_50127_, Blocks.f_49994_, Blocks.f_50069_, Blocks.f_152550_, Blocks.f_50440_);
		// Variants pair with the blocks list index by index; the message names the block when a
		// pair fails.
		int[] variants = { 4, 3, 1, 5, 5, 2, 6, 6, 0 };
		for (int i = 0; i < variants.length; i++) {
			ServerLevel level = server();
			level.m_46597_(BELOW, blocks.get(i).m_49966_());
			assertEquals(variants[i], spawn(level, EzUnboundModEntities.BLOCK_SLIME, MobSpawnType.NATURAL).getVariant(), "" + blocks.get(i));
		}
		ServerLevel level = server();
		ItemStack egg = new ItemStack(EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG.get());
		CompoundTag tag = new CompoundTag();
		// The "Size" key inside EntityTag overrides the size-2 default that the egg gives
		// otherwise.
		tag.m_128405_("Size", 6);
		egg.m_41784_().m_128365_("EntityTag", tag);
		assertEquals(6, hatch(level, player(level, 4, 64, 0.5), egg).m_33632_());
	}

	@Test
	void calmCountsOnlyWithoutValidTargetSleepWaitsForGroundAndAnyHitWakes() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 6, 64, 0.5);
		BlockSlimeEntity s = slime(level, 2, 0.5, true);
		// With a valid player target the calm spell never finishes, even after 3600 ticks.
		tick(level, 3600);
		assertTrue(s.m_5448_() == player && s.isAwake());
		player.m_150110_().f_35937_ = true;
		s.m_6853_(false);
		s.m_20334_(1, 0.2, 1);
		// After 3599 calm ticks in the air the x motion is untouched; the 3600th tick stops the
		// slime but does not put it to sleep.
		tick(level, 3599);
		assertEquals(1, s.m_20184_().f_82479_);
		tick(level, 1);
		assertTrue(s.isAwake() && s.m_20184_().f_82479_ == 0 && s.m_20184_().f_82481_ == 0);
		// Sleep waits for the ground: one tick after landing, it is asleep.
		s.m_6853_(true);
		tick(level, 1);
		assertFalse(s.isAwake());
		assertFalse(s.m_6469_(FALL, 4));
		// The refused FALL hit still wakes it, and its health stays at 15.
		assertTrue(s.isAwake() && !s.m_21525_() && s.m_21223_() == 15);
	}

	@Test
	void awakeSlimesJumpBySizeAndEqualNeighboursMergeOffCooldownUpToEight() {
		ServerLevel level = server();
		BlockSlimeEntity a = slime(level, 1, 0, true), b = slime(level, 1, 0.5, true);
		BlockSlimeEntity c = slime(level, 6, 20, true), d = slime(level, 6, 21, true);
		BlockSlimeEntity e = slime(level, 8, 40, true), f = slime(level, 8, 41, true);
		// h is asleep, so g, h and i test that only awake slimes of equal size merge. The size 8
		// pair tests the cap.
		BlockSlimeEntity g = slime(level, 2, 60, true), h = slime(level, 2, 61, false), i = slime(level, 2, 63, true);
		d.m_6469_(HIT, 5);
		tick(level, 59);
		assertEquals(9, slimes(level).size());
		double[] jumps = { b.m_20184_().f_82480_, g.m_20184_().f_82480_, d.m_20184_().f_82480_, e.m_20184_().f_82480_ };
		// The measured jump strengths are size 1 → 0.44, size 2 → 0.48, size 6 → 0.64 and size 8 →
		// 0.68. d jumps normally even after being hit.
		assertArrayEquals(new double[] { .44, .48, .64, .68 }, jumps, 1e-5);
		tick(level, 1);
		// At tick 60, a and c are gone: b grows to 2 and d to 8. The size 8 pair, the sleeper h
		// and the distant i are unchanged.
		assertEquals(List.of(b, d, e, f, g, h, i), slimes(level));
		assertTrue(played(level, SoundEvents.f_12384_) && b.m_33632_() == 2 && d.m_33632_() == 8 && d.m_21223_() == 15);
	}

	@Test
	void deathAboveSizeOneSplitsIntoAwakeHalvesThatWaitToMerge() {
		ServerLevel level = server();
		level.m_46597_(BELOW, Blocks.f_50134_.m_49966_());
		BlockSlimeEntity s = slime(level, 4, 0.5, false);
		// A value is queued on the slime's random source before the killing hit.
		s.m_217043_().queue(2);
		s.m_6469_(HIT, 100);
		// A size 4 slime on this block dies into four live slimes, each size 2, variant 3 and
		// awake.
		assertEquals(4, slimes(level).size());
		for (BlockSlimeEntity k : slimes(level))
			assertTrue(k.m_33632_() == 2 && k.getVariant() == 3 && k.isAwake() && !k.m_21525_());
		tick(level, 139);
		assertEquals(4, slimes(level).size());
		tick(level, 1);
		// The halves stay apart for 139 ticks; on tick 140 they merge in pairs into two size 4
		// slimes.
		assertEquals(2, slimes(level).size());
		assertEquals(4, slimes(level).get(0).m_33632_());
		ServerLevel other = server();
		slime(other, 1, 0.5, false).m_6469_(HIT, 100);
		slime(other, 4, 10.5, false).m_146870_();
		// Dying at size 1 leaves nothing, and discarding a size 4 slime does not split it.
		assertEquals(0, slimes(other).size());
	}

	@Test
	void savedKeysRestoreStateAndAiFollowsAwakeFlag() {
		ServerLevel level = server();
		level.m_46597_(BELOW, Blocks.f_50127_.m_49966_());
		BlockSlimeEntity s = slime(level, 4, 0.5, true);
		tick(level, 3599);
		CompoundTag tag = s.m_20240_(new CompoundTag());
		// Loading still gives an awake slime with AI, despite NoAI, because the awake flag decides
		// the AI.
		tag.m_128379_("NoAI", true);
		BlockSlimeEntity l = add(level, EzUnboundModEntities.BLOCK_SLIME, 0, 0, 0);
		l.m_20258_(tag);
		assertTrue(l.isAwake() && !l.m_21525_() && l.getVariant() == 5 && l.m_33632_() == 4);
		ServerPlayer spectator = player(level, 3, 64, 0);
		spectator.spectator = true;
		l.m_6710_(spectator);
		l.m_6853_(true);
		// The source slime had already spent 3599 calm ticks. With a spectator as its target, one
		// tick later the loaded slime is asleep.
		tick(level, 1);
		assertTrue(!l.isAwake() && l.m_21525_());
	}

	@Test
	void rendererTexturesByVariantScalesBySizeAndTurnsOnlyAwake() throws Exception {
		BlockSlimeEntity s = add(client(), EzUnboundModEntities.BLOCK_SLIME, 0, 64, 0);
		s.m_146922_(90);
		s.m_7839_(4, false);
		s.setVariant(2);
		EntityRenderer<? super BlockSlimeEntity> r = Minecraft.m_91087_().m_91290_().m_114382_(s);
		var shadow = EntityRenderer.class.getDeclaredField("f_114477_");
		shadow.setAccessible(true);
		// Logs the body turn (quaternion y) and scales.
		List<Float> log = new ArrayList<>();
		// Records only the x of each scale and the y of each rotation, both rounded to three
		// decimals.
		PoseStack pose = new PoseStack() {
			public void m_85841_(float x, float y, float z) {
				log.add(Math.round(x * 1000) / 1000f);
			}

			public void m_252781_(Quaternionf q) {
				log.add(Math.round(q.y * 1000) / 1000f);
			}
		};
		MultiBufferSource buffers = new MultiBufferSource();
		r.m_7392_(s, 90, 0, pose, buffers, 15);
		// Asleep, the rotation y is 1, a half turn for a turn about Y alone, even though the yaw
		// is 90. A size of 4 gives a scale of 4 and a shadow of 0.8.
		assertEquals(List.of(1f, -1f, 4f), log);
		assertEquals(0.8f, shadow.getFloat(r), 1e-6f);

		s.setAwake(true);
		s.m_7839_(1, false);
		s.setVariant(7);
		log.clear();
		r.m_7392_(s, 90, 0, pose, buffers, 15);
		// Awake, the rotation follows yaw 90, a quarter turn (0.707). Size 1 gives a scale of 0.99
		// and a shadow of 0.15.
		assertEquals(List.of(0.707f, -1f, 0.99f), log);
		assertEquals(0.15f, shadow.getFloat(r), 1e-6f);
		// Variant 7 draws slime_gravel first and slime_dirt second.
		assertEquals("textures/entities/slime_gravel.png", buffers.asked.get(0).texture().m_135815_());
		assertEquals("textures/entities/slime_dirt.png", buffers.asked.get(1).texture().m_135815_());
	}
}

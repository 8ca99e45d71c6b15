/*
 * JUnit tests for the wolve entity, run on server or client levels from GameFixture. Small helpers
 * place a wolve with variant and size queued on its random source, add other mobs, and read back
 * fear duration, stats, sound pitches and the outcome of one melee hit. Each test drives ticks,
 * hits, damage, saving or rendering and checks exact numbers, so a change to any size-scaling rule
 * shows up here.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.ezunbound.client.renderer.WolveRenderer;
import net.mcreator.ezunbound.entity.WolveEntity;
import net.mcreator.ezunbound.init.EzUnboundModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.WOLVE;

class WolveTest extends GameFixture {
	/**
	 * Variant then size are queued before the spawn call; the tests show they become the entity's
	 * variant and size, e.g. wolve(level, 2, 1) gives variant 2 with size-1 stats.
	 */
	static WolveEntity wolve(ServerLevel level, int variant, int size) {
		WolveEntity w = add(level, WOLVE, 0.5, 64, 0.5);
		w.m_217043_().queue(variant, size);
		w.m_6518_(level, level.m_6436_(w.m_20183_()), MobSpawnType.NATURAL, null, null);
		return w;
	}

	static LivingEntity put(Level level, EntityType<? extends LivingEntity> type, double x) {
		LivingEntity e = type.m_20615_(level);
		e.m_6034_(x, 64, 0.5);
		level.m_7967_(e);
		return e;
	}

	/**
	 * Gives 0 when the effect is absent, so several entities compare in one int array.
	 */
	static int fear(LivingEntity e) {
		MobEffectInstance fear = e.m_21124_(EzUnboundModMobEffects.FEAR.get());
		return fear == null ? 0 : fear.m_19557_();
	}

	/**
	 * Health, max health, then three attribute values; size s gives 15 + 5s, 15 + 5s, 3 + s, 0.32
	 * - 0.015s and 0.2s, so size 3 reads 30, 30, 6, 0.275 and 0.6.
	 */
	static double[] stats(WolveEntity w) {
		return new double[] { w.m_21223_(), w.m_21233_(), w.m_21133_(Attributes.f_22281_), w.m_21133_(Attributes.f_22279_), w.m_21133_(Attributes.f_22278_) };
	}

	/**
	 * Pitches are rounded to two decimals so float noise doesn't break list equality.
	 */
	static List<Float> pitches(Level level, String sound) {
		return level.sounds.stream().filter(s -> s.sound().toString().equals("ez_unbound:wolve_" + sound)).map(s -> Math.round(s.pitch() * 100) / 100f).toList();
	}

	/**
	 * Returns the player's health, z motion and fear duration after one hit, in that order.
	 */
	static double[] hit(WolveEntity w, ServerPlayer p) {
		w.m_7327_(p);
		return new double[] { p.m_21223_(), p.m_20184_().f_82481_, fear(p) };
	}

	@Test
	void spawnedWolveHuntsAPlayer() {
		ServerLevel level = server();
		WolveEntity w = spawn(level, WOLVE, MobSpawnType.NATURAL);
		int size = w.getWolveSize();
		assertTrue(w.getVariant() >= 0 && w.getVariant() <= 2 && size >= 0 && size <= 3);
		assertArrayEquals(new double[] { 15 + 5 * size, 15 + 5 * size, 3 + size, 0.32 - 0.015 * size, 0.2 * size }, stats(w), 1e-6);
		ServerPlayer p = player(level, 0.5, 64, 1.5);
		tick(level, 2);
		assertTrue(w.m_5448_() == p && w.isAngry());
		// 17 - size is 20 less the attack value 3 + size, so a size-2 wolve leaves 15.
		assertEquals(17 - size, p.m_21223_(), 1e-4);
	}

	@Test
	void attackCyclesBySize() {
		ServerLevel level = server();
		WolveEntity w = wolve(level, 0, 3);
		ServerPlayer p = player(level, 0.5, 64, 2.5);
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		p.m_6672_(InteractionHand.OFF_HAND);
		// Size 3, first hit: 6 damage, z motion 0.2 and no fear, despite the off-hand item in use.
		assertArrayEquals(new double[] { 14, 0.2, 0 }, hit(w, p), 1e-4);
		w.m_217043_().queue(0.29f);
		// With 0.29 queued, the second hit is heavy: 14 falls to 4.4, fear lasts 160, the item use
		// stops and the item gets a cooldown, entity event 30 is logged and one motion packet
		// carries (0, 1.1, 2.2).
		assertArrayEquals(new double[] { 4.4, 0.2, 160 }, hit(w, p), 1e-4);
		assertFalse(p.m_21254_());
		assertTrue(p.m_36335_().m_41519_(Items.f_42740_) && p.f_19864_);
		assertEquals(new Level.EntityEvent(p, (byte) 30), level.entityEvents.get(0));
		var launch = (ClientboundSetEntityMotionPacket) p.f_8906_.sent.get(0);
		assertEquals(p.m_19879_(), launch.id);
		assertArrayEquals(new double[] { 0, 1.1, 2.2 }, new double[] { launch.motion.f_82479_, launch.motion.f_82480_, launch.motion.f_82481_ }, 1e-6);
		p.m_21153_(20);
		// After the health reset the cycle restarts with a light hit; z motion adds up to 0.4 and
		// no second packet is sent.
		assertArrayEquals(new double[] { 14, 0.4, 160 }, hit(w, p), 1e-4);
		assertEquals(1, p.f_8906_.sent.size());
		w = wolve(level, 0, 1);
		p = player(level, 0.5, 64, 2.5);
		// Size 1 takes three hits: two light 4-damage ones, the z push only on the second, then
		// with 0.24 queued a heavy one (12 to 6.4, z 3.0, fear 100) that sends no packet.
		assertArrayEquals(new double[] { 16, 0, 0 }, hit(w, p), 1e-4);
		assertArrayEquals(new double[] { 12, 0.8, 0 }, hit(w, p), 1e-4);
		w.m_217043_().queue(0.24f);
		assertArrayEquals(new double[] { 6.4, 3.0, 100 }, hit(w, p), 1e-4);
		assertTrue(p.f_8906_.sent.isEmpty());
	}

	@Test
	void leapOnlyBeforeTheHeavyHitAndCycleIsSaved() {
		ServerLevel level = server();
		WolveEntity w = wolve(level, 2, 1), copy = WOLVE.get().m_20615_(level), big = WOLVE.get().m_20615_(level);
		w.m_6853_(true);
		ServerPlayer p = player(level, 0.5, 64, 3.5);
		tick(level, 2);
		assertEquals(0, w.m_20184_().f_82480_);
		w.m_7327_(p);
		w.m_7327_(p);
		w.m_21153_(7);
		// Saved after two hits of a size-1 wolve, with health set to 7.
		CompoundTag tag = w.m_20240_(new CompoundTag());
		copy.m_20258_(tag);
		assertEquals(2, copy.getVariant());
		assertArrayEquals(new double[] { 7, 20, 4, 0.305, 0.2 }, stats(copy), 1e-6);
		// Same tag with size 3: max health and attributes follow the new size, while health stays
		// 7.
		tag.m_128405_("WolveSize", 3);
		big.m_20258_(tag);
		assertArrayEquals(new double[] { 7, 30, 6, 0.275, 0.6 }, stats(big), 1e-6);
		for (WolveEntity e : List.of(copy, big)) {
			e.m_6853_(true);
			level.m_7967_(e);
		}
		tick(level, 1);
		// Only the size-1 copy, whose next hit is its heavy third, leaps 0.4 within a tick; the
		// size-3 one from the same tag does not, and the original never leapt before a hit.
		assertEquals(0.4, copy.m_20184_().f_82480_, 1e-6);
		assertEquals(0, big.m_20184_().f_82480_);
	}

	@Test
	void touchSpreadsFearAndFearedPreyIsHunted() {
		ServerLevel level = server();
		LivingEntity creeper = put(level, EntityType.CREEPER, 1.2);
		WolveEntity w = wolve(level, 0, 2), other = add(level, WOLVE, 0.5, 64, 1.2);
		ServerPlayer p = player(level, 0.5, 64, -0.2);
		p.m_150110_().f_35937_ = true;
		tick(level, 1);
		// The creeper gets 60 of fear, while the flagged player and the other wolve get none; one
		// growl plays at pitch 1.2.
		assertArrayEquals(new int[] { 60, 0, 0 }, new int[] { fear(creeper), fear(p), fear(other) });
		assertEquals(List.of(1.2f), pitches(level, "growl"));
		assertNull(w.m_5448_());
		// Reads 24 with no target and 64 once the feared villager 40 blocks away is chased.
		assertEquals(24, w.m_21133_(Attributes.f_22277_));
		LivingEntity prey = put(level, EntityType.VILLAGER, 40.5);
		prey.m_7292_(new MobEffectInstance(EzUnboundModMobEffects.FEAR.get(), 200));
		tick(level, 2);
		assertTrue(w.m_5448_() == prey && w.isAngry());
		assertEquals(64, w.m_21133_(Attributes.f_22277_));
	}

	@Test
	void deathHowlScaresNearbyPlayersOneTimeInFive() {
		ServerLevel level = server();
		ServerPlayer near = player(level, 5.5, 64, 0.5), far = player(level, 15.5, 64, 0.5);
		LivingEntity villager = put(level, EntityType.VILLAGER, 3.5);
		// Both wolves take 100 damage from the near player; only one howl at 0.4 results, giving
		// 400 of fear to the player 5 blocks away but not to the one 15 away or the villager.
		for (float roll : new float[] { 0.2f, 0.19f }) {
			WolveEntity w = wolve(level, 0, 3);
			w.m_217043_().queue(roll);
			w.m_6469_(level.m_269111_().m_269333_(near), 100);
		}
		assertEquals(List.of(0.4f), pitches(level, "howl"));
		assertArrayEquals(new int[] { 400, 0, 0 }, new int[] { fear(near), fear(far), fear(villager) });
	}

	@Test
	void rendererFollowsVariantAngerAndSize() throws Exception {
		WolveEntity w = add(client(), WOLVE, 0, 64, 0);
		WolveRenderer r = (WolveRenderer) Minecraft.m_91087_().m_91290_().m_114382_(w);
		var head = WolveRenderer.CustomWolveModel.class.getDeclaredField("headPart");
		var shadow = EntityRenderer.class.getDeclaredField("f_114477_");
		head.setAccessible(true);
		shadow.setAccessible(true);
		PoseStack pose = new PoseStack();
		List<String> seen = new ArrayList<>();
		// Logs the name of each requested type, its texture file without path or .png, and the
		// pose's x scale times 100.
		MultiBufferSource buffers = new MultiBufferSource() {
			@Override
			public VertexConsumer m_6299_(RenderType type) {
				seen.add(type.name() + " " + type.texture().toString().replaceAll(".*/|\\.png", "") + " " + Math.round(pose.m_85850_().m_252922_().getScale(new Vector3f()).x * 100));
				return super.m_6299_(type);
			}
		};
		for (int size : new int[] { 0, 3 }) {
			w.setVariant(size == 0 ? 0 : 2);
			w.setWolveSize(size);
			w.setAngry(size == 3);
			r.m_7392_(w, 0, 0, pose, buffers, 15);
			// Head scale is 1.5 at size 0 and 1 at size 3; the shadow field and pose scale both
			// grow by 1.9 (0.35 to 0.665, 0.70 to 1.33).
			assertEquals(size == 0 ? 1.5f : 1f, ((ModelPart) head.get(r.m_7200_())).f_233553_);
			assertEquals(size == 0 ? 0.35f : 0.665f, shadow.getFloat(r), 1e-6);
		}
		// Variant 0 takes the black texture and variant 2 the white one, and the angry size-3 pass
		// adds an eyes layer.
		assertEquals(List.of("entity_cutout_no_cull wolve_black 70", "entity_cutout_no_cull wolve_white 133", "eyes wolve_eyes 133"), seen);
	}
}

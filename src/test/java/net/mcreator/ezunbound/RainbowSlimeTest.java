/*
 * Exercises the rainbow slime on server and client levels. It covers natural spawning, the size
 * and colour rolls of its spawn setup, growth over server ticks and saving and loading its keys.
 * It also covers immunity to effects and two damage types, the cloud and halves left on death, and
 * the renderer's texture and scale choices. Helpers place a slime at the origin with a given size
 * and colour and collect entities of a type; spawn rolls are fixed by queuing values on the
 * slime's random.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

class RainbowSlimeTest extends GameFixture {
	/**
	 * The eleven colours a spawn can pick; a colour draw of i selects index i, so 4 gives
	 * 0x9D31FF, 3 gives 0xFFFF00 and 0 gives 0xFF0000.
	 */
	private static final List<Integer> COLOURS = List.of(0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x9D31FF, 0xF858FF, 0x555555, 0x330000, 0x22FF88, 0xAAFFFF, 0xFFFFFF);

	private static RainbowSlimeEntity slime(Level level, int size, int colour) {
		RainbowSlimeEntity slime = add(level, EzUnboundModEntities.RAINBOW_SLIME, 0, 64, 0);
		slime.m_7839_(size, true);
		slime.setPotionColor(colour);
		return slime;
	}

	/**
	 * Excludes by identity, so a parent slime can be left out while its halves are kept.
	 */
	private static <T> List<T> all(Level level, Class<T> type, Entity except) {
		return level.getEntities().stream().filter(e -> e != except && type.isInstance(e)).map(type::cast).toList();
	}

	@Test
	void spawnsAndDiesThroughTheGame() {
		ServerLevel level = server();
		RainbowSlimeEntity slime = spawn(level, EzUnboundModEntities.RAINBOW_SLIME, MobSpawnType.NATURAL);
		int size = slime.m_33632_();
		assertTrue(size == 1 || size == 2 || size == 4);
		assertTrue(COLOURS.contains(slime.getPotionColor()));
		// Max health is size squared times four: 1 → 4, 2 → 16, 4 → 64.
		assertEquals(size * size * 4, slime.m_21233_());
		// 1000 damage kills any of the three sizes, so this is a real death, not a discard.
		slime.m_6469_(new DamageSource(DamageTypes.GENERIC), 1000);
		assertEquals(1, all(level, AreaEffectCloud.class, null).size());
		List<RainbowSlimeEntity> halves = all(level, RainbowSlimeEntity.class, slime);
		assertEquals(size > 1 ? 2 : 0, halves.size());
		// Each half has half the parent's size by integer division, e.g. 4 → 2.
		halves.forEach(h -> assertEquals(size / 2, h.m_33632_()));
	}

	@Test
	void spawnRollsSizeWithDifficultyAndColour() {
		ServerLevel level = server();
		RainbowSlimeEntity slime = add(level, EzUnboundModEntities.RAINBOW_SLIME, 0, 64, 0);
		roll(level, slime, 1, 0.2F, 4); // normal: factor 0.5, 0.2 < 0.25 raises 2 to 4
		assertEquals(4, slime.m_33632_());
		assertEquals(0x9D31FF, slime.getPotionColor());
		assertEquals(64, slime.m_21223_());
		assertEquals(6.0, slime.m_21133_(Attributes.f_22281_), 1e-6);
		// A size draw of n gives 2^n: 2 gives 4 here, and 0 gives 1 below.
		roll(level, slime, 2, 3); // already 4: no raise roll is drawn
		assertEquals(4, slime.m_33632_());
		assertEquals(0xFFFF00, slime.getPotionColor());
		level.setDifficulty(Difficulty.EASY); // factor 0: never raised
		roll(level, slime, 0, 0.0F, 0);
		assertEquals(1, slime.m_33632_());
		assertEquals(0xFF0000, slime.getPotionColor());
	}

	private static void roll(ServerLevel level, RainbowSlimeEntity slime, Number... values) {
		slime.m_217043_().queue(values);
		// Runs m_6518_ directly with the NATURAL reason, so the queued values are the draws it
		// makes, in order.
		slime.m_6518_(level, level.m_6436_(slime.m_20183_()), MobSpawnType.NATURAL, null, null);
	}

	@Test
	void growsEach12000ServerTicksToFourAndSavesItsKeys() {
		ServerLevel level = server();
		RainbowSlimeEntity slime = slime(level, 1, 0x330000);
		// Growth happens on the 12000th tick, not the 11999th.
		tick(level, 11999);
		assertEquals(1, slime.m_33632_());
		tick(level, 1);
		assertEquals(16, slime.m_21223_()); // size 2, health reset
		CompoundTag tag = slime.m_20240_(new CompoundTag());
		assertEquals(0x330000, tag.m_128451_("PotionColor"));
		// Loading with GrowTicks at 11999 means one more tick grows the loaded slime from 2 to 3.
		tag.m_128405_("GrowTicks", 11999);
		RainbowSlimeEntity loaded = add(level, EzUnboundModEntities.RAINBOW_SLIME, 0, 64, 0);
		loaded.m_20258_(tag);
		assertEquals(0x330000, loaded.getPotionColor());
		tick(level, 1);
		assertEquals(3, loaded.m_33632_());
		tag.m_128405_("Size", 3); // saved as size - 1: size 4 stops growing
		loaded.m_20258_(tag);
		tick(level, 1);
		assertEquals(4, loaded.m_33632_());
		// On a client level, without PotionColor the colour reads 0xAAFFFF. With GrowTicks still
		// 11999, one tick leaves the size at 1, so the client does not grow it.
		Level client = client();
		RainbowSlimeEntity remote = add(client, EzUnboundModEntities.RAINBOW_SLIME, 0, 64, 0);
		tag.m_128473_("PotionColor");
		tag.m_128405_("Size", 0);
		remote.m_20258_(tag);
		assertEquals(0xAAFFFF, remote.getPotionColor());
		tick(client, 1);
		assertEquals(1, remote.m_33632_());
	}

	@Test
	void neverTakesEffectsNorMagicOrWitherDamage() {
		// Size 2 gives 16 health, the baseline that the rejected hits must leave unchanged.
		RainbowSlimeEntity slime = slime(server(), 2, 0xFF0000);
		assertFalse(slime.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
		assertTrue(slime.m_21220_().isEmpty());
		assertFalse(slime.m_6469_(new DamageSource(DamageTypes.f_268515_), 5));
		assertFalse(slime.m_6469_(new DamageSource(DamageTypes.f_268530_), 5));
		assertEquals(16, slime.m_21223_());
		assertTrue(slime.m_6469_(new DamageSource(DamageTypes.GENERIC), 5));
		assertEquals(11, slime.m_21223_());
	}

	@Test
	void deathSplitsInHalvesOfItsColourAndLeavesItsCloud() {
		ServerLevel level = server();
		RainbowSlimeEntity big = slime(level, 4, 0x9D31FF);
		assertCloud(big, 3.2F, 160, MobEffects.f_19606_);
		List<RainbowSlimeEntity> halves = all(level, RainbowSlimeEntity.class, big);
		assertEquals(2, halves.size());
		halves.forEach(h -> assertEquals(List.of(2, 0x9D31FF), List.of(h.m_33632_(), h.getPotionColor())));
		assertCloud(slime(level, 2, 0x123456), 1.6F, 120, MobEffects.f_19621_);
		// A fresh level keeps the earlier slimes, halves and clouds out of the list checked below.
		RainbowSlimeEntity small = slime(level = server(), 1, 0xFF0000);
		assertCloud(small, 1.2F, 40, MobEffects.f_19601_);
		RainbowSlimeEntity discarded = slime(level, 4, 0);
		discarded.m_146870_();
		assertEquals(List.of(discarded), all(level, RainbowSlimeEntity.class, small)); // no split unless killed
	}

	private static void assertCloud(RainbowSlimeEntity slime, float radius, int duration, MobEffect effect) {
		// 100 damage kills even a size-4 slime with 64 health.
		slime.m_6469_(new DamageSource(DamageTypes.GENERIC), 100);
		// Clouds are matched by the slime's colour because the level can already hold other
		// clouds; get throws if none matches.
		AreaEffectCloud cloud = all(slime.m_9236_(), AreaEffectCloud.class, null).stream().filter(c -> c.color == slime.getPotionColor()).findFirst().get();
		assertEquals(radius, cloud.radius, 1e-5);
		assertEquals(duration, cloud.duration);
		assertSame(effect, cloud.effects.get(0).m_19544_());
	}

	@Test
	void rendererPicksTextureByExactColourAndSizesByBox() throws Exception {
		Level level = client();
		var renderer = Minecraft.m_91087_().m_91290_().m_114382_(slime(level, 4, 0xFF0000));
		// The shadow radius field is read by reflection after each render, since one renderer is
		// reused for all cases.
		var shadow = EntityRenderer.class.getDeclaredField("f_114477_");
		shadow.setAccessible(true);
		// The third case shows that a colour with no exact match gets slime_water, the same
		// texture as 0xAAFFFF.
		Object[][] cases = {{4, 0xFF0000, "slime_instant_health"}, {1, 0xAAFFFF, "slime_water"}, {1, 0xFF0001, "slime_water"}};
		for (Object[] c : cases) {
			RainbowSlimeEntity slime = slime(level, (int) c[0], (int) c[1]);
			List<Float> scales = new ArrayList<>();
			// Records the x argument of every scale call so the second and third can be checked.
			PoseStack pose = new PoseStack() {
				@Override
				public void m_85841_(float x, float y, float z) {
					scales.add(x);
					super.m_85841_(x, y, z);
				}
			};
			MultiBufferSource buffers = new MultiBufferSource();
			renderer.m_7392_(slime, 0, 0, pose, buffers, 15);
			assertEquals(2, buffers.asked.size());
			buffers.asked.forEach(t -> assertEquals("ez_unbound:textures/entities/" + c[2] + ".png", t.texture().toString()));
			// For size 4, box is 2.04, giving a scale of 4.284 and a shadow of 0.663; for size 1
			// the values are 0.51, 1.071 and 0.16575.
			float box = 2.0F * 0.255F * (int) c[0];
			assertEquals(0.999F, scales.get(1));
			assertEquals(box * 2.1F, scales.get(2), 1e-4);
			assertEquals(0.25F * box * 1.3F, (float) shadow.get(renderer), 1e-5);
		}
	}
}

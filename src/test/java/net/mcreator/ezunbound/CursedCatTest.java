/*
 * Exercises the cursed cat on fixture levels: guarding a toxic witch, transforming while it has a
 * target and changing back once the target is gone, taming by chance with queued rolls, what its
 * owner can do with food, dye and a lead, which damage and effects it ignores, how its state is
 * saved and loaded, and how the renderer picks textures, tint and scale. The static helpers build
 * a hit that comes straight from one entity, put a stack in a player's main hand and use it on an
 * entity, and create a cat that is already tamed by a given owner.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;

class CursedCatTest extends GameFixture {
	/**
	 * The same entity is passed as both entity arguments, so the hit reads as coming directly from
	 * it.
	 */
	static DamageSource hit(Entity by) {
		return new DamageSource(DamageTypes.GENERIC, by, by);
	}

	/**
	 * Whatever the player held in the main hand is replaced, so the result reflects only this
	 * stack's interaction.
	 */
	static InteractionResult use(ServerPlayer p, Entity e, ItemStack stack) {
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		return p.m_36157_(e, InteractionHand.MAIN_HAND);
	}

	/**
	 * A roll of 0 is queued before the owner uses Items.f_42528_. The later tests depend on this
	 * cat being returned already tamed to that owner.
	 */
	static CursedCatEntity tamed(ServerLevel level, ServerPlayer owner) {
		CursedCatEntity cat = add(level, CURSED_CAT, 0, 64, 0);
		cat.m_217043_().queue(0);
		use(owner, cat, new ItemStack(Items.f_42528_));
		return cat;
	}

	@Test
	void guardsAWitchAndTransformsWhileItHasATarget() {
		ServerLevel level = server();
		CursedCatEntity cat = add(level, CURSED_CAT, 0, 64, 0), far = add(level, CURSED_CAT, 30, 64, 0);
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 10, 64, 0);
		ServerPlayer alex = player(level, 14, 64, 0);
		// Hitting the witch is what gives the cats a reason to act. After one tick the cat 10
		// blocks from the witch targets the attacker, while the one 20 blocks away does not.
		witch.m_6469_(hit(alex), 1);
		tick(level, 1);
		assertSame(alex, cat.m_5448_());
		assertNull(far.m_5448_());
		// After 21 more ticks the progress reaches 1.0. Full transformation multiplies the base
		// width 0.6 by 1.8, and SoundEvents.f_11789_ plays exactly once over the whole change.
		tick(level, 21);
		assertEquals(1.0F, cat.getTransformationProgress());
		assertEquals(0.6F * 1.8F, cat.m_20205_(), 1e-5);
		assertEquals(0.9, cat.m_21133_(Attributes.f_22278_), 1e-5);
		assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11789_).count());
		// While transformed, a hit records its sound at pitch 0.5, read here from the last sound
		// recorded.
		cat.m_6469_(hit(alex), 1);
		assertEquals(0.5F, level.sounds.get(level.sounds.size() - 1).pitch());
		// Removing the attacker leaves the cat without a target. Twenty-two ticks later it is
		// untransformed, with progress 0 and width back to 0.6.
		alex.m_146870_();
		tick(level, 22);
		assertFalse(cat.isTransformed());
		assertEquals(0.0F, cat.getTransformationProgress());
		assertEquals(0.6F, cat.m_20205_(), 1e-5);
	}

	@Test
	void tamesWithItsFishOneTimeInThree() {
		ServerLevel level = server();
		ServerPlayer alex = player(level, 2, 64, 0);
		CursedCatEntity cat = add(level, CURSED_CAT, 0, 64, 0), beast = add(level, CURSED_CAT, 0, 64, 0);
		ItemStack fish = new ItemStack(Items.f_42529_, 3);
		// The rolls are queued in order. Roll 1 makes the first use fail and broadcast entity
		// event 6. Roll 0 makes the second use tame the cat and broadcast event 7. The two tries
		// use two of the three items, leaving 1.
		cat.m_217043_().queue(1, 0, 2);
		use(alex, cat, fish);
		assertEquals(6, level.entityEvents.get(0).id());
		assertFalse(cat.m_21824_());
		use(alex, cat, fish);
		assertEquals(7, level.entityEvents.get(1).id());
		assertTrue(cat.m_21830_(alex) && cat.m_21827_());
		assertEquals(1, fish.m_41613_());
		// Once beast has been given the player as its target and a tick has passed, using the item
		// on it returns FAIL.
		beast.m_6710_(alex);
		tick(level, 1);
		assertEquals(InteractionResult.FAIL, use(alex, beast, fish));
		// With the abilities field f_35937_ set, a use on a fresh cat takes nothing from the
		// stack, so the count stays at 1.
		alex.m_150110_().f_35937_ = true;
		use(alex, add(level, CURSED_CAT, 0, 64, 0), fish);
		assertEquals(1, fish.m_41613_());
	}

	@Test
	void ownerFeedsDyesAndLeadsIt() {
		ServerLevel level = server();
		ServerPlayer alex = player(level, 2, 64, 0);
		CursedCatEntity cat = tamed(level, alex);
		// Health is set to 10. The first use of Items.f_42529_ returns SUCCESS and raises health
		// to 32. The second returns CONSUME. Across both uses only one item leaves the stack of 2.
		cat.m_21153_(10);
		ItemStack pufferfish = new ItemStack(Items.f_42529_, 2);
		assertEquals(InteractionResult.SUCCESS, use(alex, cat, pufferfish));
		assertEquals(32, cat.m_21223_());
		assertEquals(InteractionResult.CONSUME, use(alex, cat, pufferfish));
		assertEquals(1, pufferfish.m_41613_());
		cat.m_21153_(10);
		// Health is reset to 10 and roll 1 is queued. Using Items.f_42528_ then leaves the cat at
		// 19 health with MobEffects.f_19596_ at the asserted level 1.
		cat.m_217043_().queue(1);
		use(alex, cat, new ItemStack(Items.f_42528_));
		assertEquals(19, cat.m_21223_());
		assertEquals(1, cat.m_21124_(MobEffects.f_19596_).m_19564_());
		// Any DyeItem works, even a freshly built one. Blue sets the glow color to BLUE and
		// empties the one-item stack.
		ItemStack dye = new ItemStack(new DyeItem(DyeColor.BLUE, new Item.Properties()));
		use(alex, cat, dye);
		assertEquals(DyeColor.BLUE, cat.getGlowColor());
		assertTrue(dye.m_41619_());
		use(alex, cat, new ItemStack(Items.f_42655_));
		assertTrue(cat.m_21523_());
		// another player's hit makes it stand and target him: it transforms and breaks the lead
		ServerPlayer bob = player(level, 4, 64, 0);
		tick(level, 1);
		cat.m_6469_(hit(bob), 1);
		tick(level, 1);
		assertTrue(cat.isTransformed() && !cat.m_21523_());
		// While the cat is transformed, a lead use returns FAIL and the cat stays unleashed.
		assertEquals(InteractionResult.FAIL, use(alex, cat, new ItemStack(Items.f_42655_)));
		assertFalse(cat.m_21523_());
		bob.m_146870_();
		tick(level, 22);
		assertFalse(cat.isTransformed() || cat.m_5448_() != null, "its attacker left: it lets him go and turns back");
	}

	@Test
	void damageAndEffectRules() {
		ServerLevel level = server();
		ServerPlayer alex = player(level, 2, 64, 0);
		ToxicWitchEntity witch = add(level, TOXIC_WITCH, 3, 64, 0);
		CursedCatEntity wild = add(level, CURSED_CAT, 0, 64, 0), pet = tamed(level, alex);
		// All three listed damage types from the player return false on the wild cat, as do a fall
		// from distance 30 and the witch's hit. Health therefore stays 32 and no target is set.
		for (var type : List.of(DamageTypes.f_268671_, DamageTypes.f_268493_, DamageTypes.f_268515_))
			assertFalse(wild.m_6469_(new DamageSource(type, alex, alex), 5));
		assertFalse(wild.m_142535_(30, 1, new DamageSource(DamageTypes.f_268671_)));
		assertFalse(wild.m_6469_(hit(witch), 5));
		assertEquals(32, wild.m_21223_());
		assertNull(wild.m_5448_());
		// A hit from the owner hurts the pet but does not make the pet target the owner.
		assertTrue(pet.m_6469_(hit(alex), 5));
		assertNull(pet.m_5448_());
		// After one tick with the witch as its target, the pet keeps its m_21827_ flag and is not
		// transformed. The witch's next hit clears the flag. Health ends at 22: 32 minus 5 from
		// the owner and 5 from the witch.
		pet.m_6710_(witch);
		tick(level, 1);
		assertTrue(pet.m_21827_() && !pet.isTransformed());
		assertTrue(pet.m_6469_(hit(witch), 5));
		assertFalse(pet.m_21827_());
		assertEquals(22, pet.m_21223_());
		for (MobEffect effect : List.of(MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19596_))
			wild.m_7292_(new MobEffectInstance(effect, 100));
		// After one tick the first two effects are gone while MobEffects.f_19596_ remains, so only
		// those two are cleared.
		tick(level, 1);
		assertFalse(wild.m_21023_(MobEffects.f_19614_) || wild.m_21023_(MobEffects.f_19615_));
		assertTrue(wild.m_21023_(MobEffects.f_19596_));
	}

	@Test
	void savesItsStateAndKeepsValuesForMissingKeys() {
		ServerLevel level = server();
		CursedCatEntity cat = add(level, CURSED_CAT, 0, 64, 0), copy = add(level, CURSED_CAT, 0, 64, 0);
		// Eleven ticks with a target bring progress to 0.5, and the save carries that value.
		// GlowColor is written into the tag by the dye's id before loading.
		cat.m_6710_(player(level, 9, 64, 0));
		tick(level, 11);
		CompoundTag tag = cat.m_20240_(new CompoundTag());
		tag.m_128405_("GlowColor", DyeColor.LIME.m_41060_());
		copy.m_20258_(tag);
		assertTrue(copy.isTransformed());
		// The second pass loads an empty tag, yet progress and glow color still read 0.5 and LIME,
		// so missing keys keep their values. Only the transformed flag reads false afterwards.
		for (int i = 0; i < 2; i++) {
			assertEquals(0.5F, copy.getTransformationProgress(), 1e-5);
			assertEquals(DyeColor.LIME, copy.getGlowColor());
			copy.m_20258_(new CompoundTag());
		}
		assertFalse(copy.isTransformed());
	}

	@Test
	void rendersAngryTextureTintedGlowAndScale() {
		CursedCatEntity cat = add(client(), CURSED_CAT, 0, 64, 0);
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("GlowColor", DyeColor.BLUE.m_41060_());
		List<Float> scales = new ArrayList<>();
		PoseStack pose = new PoseStack() {
			public void m_85841_(float x, float y, float z) {
				scales.add(x);
				super.m_85841_(x, y, z);
			}
		};
		MultiBufferSource buffers = new MultiBufferSource();
		// Each pass loads IsTransformed and TransProgress from the tag and renders once. Entries 3
		// to 5 of the last vertex must be the blue tint at 0.85, where the flag is true, and white
		// at 0.8. One of the recorded x scales must equal 1 + 0.8 * progress, which is 1.68 and
		// then 1.64.
		for (float progress : new float[] {0.85F, 0.8F}) {
			tag.m_128379_("IsTransformed", progress > 0.8F);
			tag.m_128350_("TransProgress", progress);
			cat.m_20258_(tag);
			Minecraft.m_91087_().m_91290_().m_114382_(cat).m_7392_(cat, 0, 0, pose, buffers, 0xF000F0);
			float[] last = buffers.vertices.get(buffers.vertices.size() - 1);
			assertArrayEquals(progress > 0.8F ? DyeColor.BLUE.m_41068_() : new float[] {1, 1, 1}, Arrays.copyOfRange(last, 3, 6));
			assertTrue(scales.stream().anyMatch(s -> Math.abs(s - (1 + 0.8F * progress)) < 1e-5));
		}
		// The first 29 characters of each location are dropped so only the file names are
		// compared. The three requests recorded over both renders must come in this order.
		assertEquals(List.of("cursed_cat_angry.png", "cursed_cat_glow.png", "cursed_cat.png"), buffers.asked.stream().map(t -> t.texture().toString().substring(29)).toList());
	}
}

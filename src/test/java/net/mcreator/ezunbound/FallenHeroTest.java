/*
 * Checks the fallen hero: the variant 0, 1 or 2 that finalizeSpawn takes from the weapon, with one
 * matching attack goal at priority 2; which spawn reasons roll gear from queued values; that
 * weapon swaps, pickups and repeated loads keep a single attack goal; the shield's blocking chance
 * and the axe that disables it; arrow speed and sound for both ranged weapons; which gear drops at
 * death; and the arm pose and scale the renderer sets. The helpers read the priority-2 goals, the
 * saved Variant and a slot's item, and spawn a hero with rolls queued.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.FALLEN_HERO;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;

class FallenHeroTest extends GameFixture {
	static List<Object> attackGoals(FallenHeroEntity hero) {
		// Only goals at priority 2 are kept and reduced to their classes, so a one-element list
		// means exactly one attack goal.
		return hero.f_21345_.m_148105_().stream().filter(g -> g.m_26012_() == 2).<Object>map(g -> g.m_26015_().getClass()).toList();
	}

	static int variant(FallenHeroEntity hero) {
		// The variant is read back through a save into a new tag.
		return hero.m_20240_(new CompoundTag()).m_128451_("Variant");
	}

	static Item slot(FallenHeroEntity hero, EquipmentSlot slot) {
		return hero.m_6844_(slot).m_41720_();
	}

	/** finalizeSpawn with the hero's rolls queued */
	static FallenHeroEntity rolled(ServerLevel level, MobSpawnType reason, Number... rolls) {
		FallenHeroEntity hero = add(level, FALLEN_HERO, 0, 64, 0);
		hero.m_217043_().queue(rolls);
		hero.m_6518_(level, level.m_6436_(hero.m_20183_()), reason, null, null);
		return hero;
	}

	@Test
	void spawnEggGivesMatchingWeaponAndGoal() {
		FallenHeroEntity hero = spawn(server(), FALLEN_HERO, MobSpawnType.SPAWN_EGG);
		Item weapon = slot(hero, EquipmentSlot.MAINHAND);
		// Whatever weapon the egg spawn gave, the variant and the single goal must match it:
		// Items.f_42411_ means 1, Items.f_42717_ means 2, and anything else means 0.
		int v = weapon == Items.f_42411_ ? 1 : weapon == Items.f_42717_ ? 2 : 0;
		assertEquals(v, variant(hero));
		Class<?> goal = v == 1 ? RangedAttackGoal.class : v == 2 ? RangedCrossbowAttackGoal.class : MeleeAttackGoal.class;
		assertEquals(List.of(goal), attackGoals(hero));
		assertSame(MobType.f_21641_, hero.m_6336_());
	}

	@Test
	void spawnRollsGearForGearReasonsOnly() {
		ServerLevel level = server();
		// bow, shield, iron boots and leggings (chest: 0.7 fails)
		FallenHeroEntity bow = rolled(level, MobSpawnType.NATURAL, 0.29, 0.24, 3, 0.69, 0.7, 0.0, 0.99);
		assertEquals(1, variant(bow));
		assertSame(Items.f_42740_, slot(bow, EquipmentSlot.OFFHAND));
		// The rolled shield's drop chance is 0.085.
		assertEquals(0.085F, bow.m_21519_(EquipmentSlot.OFFHAND));
		assertSame(Items.f_42471_, slot(bow, EquipmentSlot.FEET));
		assertSame(Items.f_42470_, slot(bow, EquipmentSlot.LEGS));
		assertTrue(bow.m_6844_(EquipmentSlot.CHEST).m_41619_() && bow.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// The first roll picks the weapon: 0.29 gives variant 1, 0.3 gives 2 and 0.6 gives 0. The
		// second roll gives a shield at 0.24 but none at 0.25. CHUNK_GENERATION rolls gear too,
		// putting Items.f_42407_ on the head here.
		FallenHeroEntity crossbow = rolled(level, MobSpawnType.CHUNK_GENERATION, 0.3, 0.25, 0, 1, 1, 1, 0.5);
		assertEquals(2, variant(crossbow));
		assertTrue(crossbow.m_21206_().m_41619_());
		assertSame(Items.f_42407_, slot(crossbow, EquipmentSlot.HEAD));
		FallenHeroEntity sword = rolled(level, MobSpawnType.SPAWN_EGG, 0.6, 1, 0.9, 1, 1, 1, 1, 1);
		assertEquals(0, variant(sword));
		assertSame(Items.f_42430_, slot(sword, EquipmentSlot.MAINHAND));
		// MOB_SUMMONED leaves the main hand empty. SPAWNER, with no rolls queued, still gets
		// exactly the melee goal.
		assertTrue(rolled(level, MobSpawnType.MOB_SUMMONED, 0.0).m_21205_().m_41619_());
		assertEquals(List.of(MeleeAttackGoal.class), attackGoals(rolled(level, MobSpawnType.SPAWNER)));
	}

	@Test
	void swapsAndReloadKeepOneAttackGoal() {
		ServerLevel level = server();
		FallenHeroEntity hero = add(level, FALLEN_HERO, 0, 64, 0);
		// Swapping through three weapons ends on Items.f_42411_ and must leave one
		// RangedAttackGoal rather than one goal per swap.
		for (Item item : new Item[] { Items.f_42717_, Items.f_42383_, Items.f_42411_ })
			hero.setVariantFromItem(new ItemStack(item));
		assertEquals(List.of(RangedAttackGoal.class), attackGoals(hero));
		CompoundTag tag = hero.m_20240_(new CompoundTag());
		FallenHeroEntity loaded = add(level, FALLEN_HERO, 0, 64, 0);
		loaded.m_20258_(tag);
		// Loading the same tag twice must not add a second goal.
		loaded.m_20258_(tag);
		assertEquals(1, variant(loaded));
		assertEquals(List.of(RangedAttackGoal.class), attackGoals(loaded));
	}

	@Test
	void aPickedUpSwordMakesABowHeroMelee() {
		ServerLevel level = server();
		FallenHeroEntity hero = add(level, FALLEN_HERO, 0, 64, 0);
		hero.setVariantFromItem(new ItemStack(Items.f_42411_));
		// The item half a block away is picked up within one tick. Holding it turns the bow hero
		// into variant 0 with only the melee goal.
		level.m_7967_(new ItemEntity(level, 0.5, 64, 0, new ItemStack(Items.f_42383_)));
		tick(level, 1);
		assertSame(Items.f_42383_, slot(hero, EquipmentSlot.MAINHAND));
		assertEquals(0, variant(hero));
		assertEquals(List.of(MeleeAttackGoal.class), attackGoals(hero));
	}

	@Test
	void shieldBlocksAndAxeDisablesIt() {
		ServerLevel level = server();
		FallenHeroEntity hero = add(level, FALLEN_HERO, 0, 64, 0);
		// With the m_21557_ flag on and a shield in the off hand, roll 0.39 blocks the hit. A
		// blocked hit returns false, records SoundEvents.f_12346_ and pushes the hero toward
		// negative x, away from the player at x 2. Roll 0.4 lets the hit through.
		hero.m_21557_(true);
		hero.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		var player = player(level, 2, 64, 0);
		var hit = new DamageSource(DamageTypes.MOB_ATTACK, player, player);
		hero.m_217043_().queue(0.39F, 0.5F);
		assertFalse(hero.m_6469_(hit, 4));
		assertSame(SoundEvents.f_12346_, level.sounds.get(0).sound());
		assertTrue(hero.m_20184_().f_82479_ < 0);
		hero.m_217043_().queue(0.4F);
		assertTrue(hero.m_6469_(hit, 4));

		// An axe in the attacker's hand makes the hit land and disables the shield, recording
		// entity event 30 and SoundEvents.f_12347_.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new AxeItem(new Item.Properties())));
		hero.m_217043_().queue(0.5F);
		assertTrue(hero.m_6469_(hit, 4));
		assertEquals(30, level.entityEvents.get(0).id());
		assertSame(SoundEvents.f_12347_, level.sounds.get(level.sounds.size() - 1).sound());
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// After 99 more ticks, a hit with roll 0.0, which would normally be blocked, still lands.
		// One tick later the next hit is blocked, so the disable ends between 99 and 100 ticks
		// after the axe hit.
		tick(level, 99);
		hero.m_217043_().queue(0.0F, 0.5F);
		assertTrue(hero.m_6469_(hit, 4));
		tick(level, 1);
		assertFalse(hero.m_6469_(hit, 4));
		assertEquals(18, hero.m_21223_());
	}

	@Test
	void rangedGoalsShootAtWeaponSpeed() {
		for (Item weapon : new Item[] { Items.f_42411_, Items.f_42717_ }) {
			ServerLevel level = server();
			// The weapon is set on saved, whose tag is loaded into a fresh hero before that hero
			// joins the level. The shot therefore also shows that weapon and goal survive a load.
			FallenHeroEntity saved = add(level, FALLEN_HERO, 0, 64, 0), hero = FALLEN_HERO.get().m_20615_(level);
			saved.setVariantFromItem(new ItemStack(weapon));
			hero.m_20258_(saved.m_20240_(new CompoundTag()));
			saved.m_146870_();
			level.m_7967_(hero);
			assertSame(weapon, slot(hero, EquipmentSlot.MAINHAND), "its weapon comes back from the save");
			hero.m_6710_(player(level, 10, 64, 0));
			// Within 25 ticks of targeting a player 10 blocks along +x, exactly one arrow flies
			// toward +x. Its speed is 3.0 from Items.f_42717_ or 1.6 from Items.f_42411_, and each
			// weapon records its own sound.
			tick(level, 25);
			var arrows = level.getEntities().stream().filter(e -> e instanceof AbstractArrow).toList();
			assertEquals(1, arrows.size());
			boolean crossbow = weapon == Items.f_42717_;
			assertEquals(crossbow ? 3.0 : 1.6, arrows.get(0).m_20184_().m_82553_(), 1e-5);
			assertTrue(arrows.get(0).m_20184_().f_82479_ > 0);
			assertSame(crossbow ? SoundEvents.f_11847_ : SoundEvents.f_12382_, level.sounds.get(level.sounds.size() - 1).sound());
		}
	}

	@Test
	void deathDropsHighChanceGearOnce() {
		ServerLevel level = server();
		FallenHeroEntity hero = rolled(level, MobSpawnType.NATURAL, 0.0, 0.5, 1, 0.0, 0.0, 0.0, 0.0);
		// After the rolled gear, feet, head and legs get drop chances 2.0, 0.6 and 0.5. The lethal
		// 100-damage hit must leave exactly the two listed items, each once and in that order.
		hero.m_21409_(EquipmentSlot.FEET, 2.0F);
		hero.m_21409_(EquipmentSlot.HEAD, 0.6F);
		hero.m_21409_(EquipmentSlot.LEGS, 0.5F);
		hero.m_6469_(new DamageSource(DamageTypes.GENERIC), 100);
		var drops = level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
		assertEquals(List.of(Items.f_42467_, Items.f_42464_), drops);
	}

	@Test
	void rendererPosesArmAndScales() {
		FallenHeroEntity hero = add(client(), FALLEN_HERO, 0, 64, 0);
		// The renderer is cast so its humanoid model's arm poses can be read after each render.
		var renderer = (LivingEntityRenderer<FallenHeroEntity, HumanoidModel<FallenHeroEntity>>) Minecraft.m_91087_().m_91290_().m_114382_(hero);
		var scales = new ArrayList<Float>();
		PoseStack pose = new PoseStack() {
			@Override
			public void m_85841_(float x, float y, float z) {
				// The product of the three factors is recorded, so a uniform 0.9375 scale shows up
				// as 0.9375 cubed.
				scales.add(x * y * z);
				super.m_85841_(x, y, z);
			}
		};
		Item[] held = { Items.f_42411_, Items.f_42717_, Items.f_42717_, Items.f_42383_ };
		ArmPose[] poses = { ArmPose.BOW_AND_ARROW, ArmPose.CROSSBOW_HOLD, ArmPose.CROSSBOW_CHARGE, ArmPose.EMPTY };
		for (int i = 0; i < 4; i++) {
			hero.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held[i]));
			// The m_6136_ flag is on only for pass 2, which turns the crossbow pose from hold to
			// charge. The sword pass gives EMPTY, and the off-hand pose stays EMPTY on every pass.
			hero.m_6136_(i == 2);
			renderer.m_7392_(hero, 0, 0, pose, new MultiBufferSource(), 0);
			assertSame(poses[i], renderer.m_7200_().f_102816_);
			assertSame(ArmPose.EMPTY, renderer.m_7200_().f_102815_);
		}
		assertTrue(scales.contains(0.9375F * 0.9375F * 0.9375F));
	}
}

/*
 * Checks the warg's taming, feeding, dyeing, sitting, saving, breeding, night mode, howling,
 * biting, targeting and rendering on fixture levels that record entity events, sounds and rendered
 * vertices. Chance is fixed by queuing numbers on each entity's random source, often through
 * rolls. Event ids are compared as list strings built by events. render stores the vertices of
 * each render in drawn, and edge measures boxes from them, so edge always reads the most recent
 * render.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.WARG;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.WargEntity;
import net.mcreator.ezunbound.init.EzUnboundModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

class WargTest extends GameFixture {
	/**
	 * TAMING is the item that can tame and heal, BONE is used for the sit check, and BEEF is used
	 * for feeding and breeding.
	 */
	static final Item TAMING = Items.f_42262_, BONE = Items.f_42500_, BEEF = Items.f_42579_;
	/** Vertices drawn by the last render. */
	static List<float[]> drawn;

	/**
	 * Keeps only this warg's recorded events and prints their ids in order, such as [6, 7], so a
	 * test compares the whole sequence at once.
	 */
	static String events(Level level, Entity warg) {
		return level.entityEvents.stream().filter(e -> e.entity() == warg).map(Level.EntityEvent::id).toList().toString();
	}

	/**
	 * Puts a new single stack in the main hand each time, so an empty hand afterwards shows the
	 * stack was used up.
	 */
	static InteractionResult use(Player player, WargEntity warg, Item item) {
		player.m_21008_(MAIN_HAND, new ItemStack(item));
		return player.m_36157_(warg, MAIN_HAND);
	}

	/**
	 * Places a mob of any living type at x, 64, 0 and adds it to the level directly.
	 */
	static <T extends LivingEntity> T mob(Level level, EntityType<T> type, double x) {
		T mob = type.m_20615_(level);
		mob.m_6034_(x, 64, 0);
		level.m_7967_(mob);
		return mob;
	}

	/** Queues the howl rolls: first, then n misses. */
	static void rolls(Entity warg, int first, int n) {
		warg.m_217043_().queue(first);
		for (int i = 0; i < n; i++)
			warg.m_217043_().queue(1);
	}

	@Test
	void tamedOneTimeInThreeUnlessAngry() {
		ServerLevel level = server();
		Player alex = player(level, 0, 64, 3);
		WargEntity warg = add(level, WARG, 0, 64, 0);
		// A current target makes the taming item FAIL, and the enraged flag does the same once the
		// target is cleared.
		warg.m_6710_(alex);
		assertEquals(FAIL, use(alex, warg, TAMING));
		assertEquals(PASS, use(alex, warg, BONE));
		warg.m_6710_(null);
		warg.setEnraged(true);
		assertEquals(FAIL, use(alex, warg, TAMING));
		warg.setEnraged(false);
		// With 2 then 0 queued, the first attempt uses up the item without taming. The second,
		// made in creative so the stack stays, tames the warg and sits it. The two recorded events
		// follow these attempts in order.
		warg.m_217043_().queue(2, 0);
		assertEquals(SUCCESS, use(alex, warg, TAMING));
		assertTrue(alex.m_21205_().m_41619_() && !warg.m_21824_());
		alex.m_150110_().f_35937_ = true;
		use(alex, warg, TAMING);
		assertTrue(warg.m_21830_(alex) && warg.m_21827_() && !alex.m_21205_().m_41619_());
		assertEquals("[6, 7]", events(level, warg));
	}

	@Test
	void ownerFeedsDyesAndSits() {
		ServerLevel level = server();
		Player alex = player(level, 0, 64, 3);
		WargEntity warg = add(level, WARG, 0, 64, 0);
		warg.m_21828_(alex);
		List<Float> healed = new ArrayList<>();
		// Starting from 10 health each time, the three foods leave 40, 30 and 16, and each feeding
		// records event 7.
		for (Item food : new Item[] {TAMING, Items.f_42582_, BEEF}) {
			warg.m_21153_(10);
			use(alex, warg, food);
			healed.add(warg.m_21223_());
		}
		assertEquals(List.of(40f, 30f, 16f), healed);
		assertEquals("[7, 7, 7]", events(level, warg));
		warg.m_21153_(40);
		use(alex, warg, BEEF);
		assertTrue(warg.m_27593_() && !warg.m_21827_(), "food at full health: in love");
		// The dye is used up and sets the collar. Removing CollarColor from the saved tag makes a
		// loaded warg fall back to RED.
		use(alex, warg, new DyeItem(DyeColor.BLUE, new Item.Properties()));
		assertTrue(alex.m_21205_().m_41619_() && warg.getCollarColor() == DyeColor.BLUE);
		// A path is set before the BONE click so the test can show sitting also stops that path.
		warg.m_21573_().m_26519_(5, 64, 5, 1);
		use(alex, warg, BONE);
		assertTrue(warg.m_21827_() && warg.m_21573_().m_26571_());
		WargEntity loaded = WARG.get().m_20615_(level), fresh = WARG.get().m_20615_(level);
		CompoundTag tag = warg.m_20240_(new CompoundTag());
		loaded.m_20258_(tag);
		tag.m_128473_("CollarColor");
		fresh.m_20258_(tag);
		assertEquals(DyeColor.BLUE, loaded.getCollarColor());
		assertEquals(DyeColor.RED, fresh.getCollarColor());
		loaded.m_6034_(1, 64, 0);
		level.m_7967_(loaded);
		// loaded joins the level one block away and is fed while the first warg is in love. Within
		// 60 ticks the breeding goal makes a pup as the fourth entity in the level's list.
		use(alex, loaded, BEEF);
		tick(level, 60);
		WargEntity pup = (WargEntity) level.getEntities().get(3);
		assertTrue(pup.m_6162_() && pup.m_21830_(alex), "bred by the goal, with the owner");
		// Breeding called directly from an untamed parent makes a pup that is not tamed.
		fresh.m_7105_(false);
		fresh.m_27563_(level, warg);
		assertFalse(((WargEntity) level.getEntities().get(4)).m_21824_());
	}

	@Test
	void nightTargetPackAndHowl() {
		ServerLevel level = server();
		Player alex = player(level, 0, 64, 3), bob = player(level, 2, 64, 2);
		WargEntity howler = add(level, WARG, 0, 64, 0), near = add(level, WARG, 5, 64, 0), third = add(level, WARG, 9, 64, 0),
				far = add(level, WARG, 40, 64, 0);
		for (WargEntity w : List.of(howler, near, third, far)) {
			w.m_21828_(alex);
			// Each warg is owned by alex; the howler gets a single roll of 1, the others a 1
			// followed by 41 more.
			rolls(w, 1, w == howler ? 0 : 41);
		}
		far.m_6710_(alex);
		tick(level, 20);
		assertNull(far.m_5448_(), "a tamed warg drops its owner");
		// Twenty ticks in, the howler's effect has 45 ticks left and is shared with third at 9
		// blocks but not with far at 40.
		assertEquals(45, howler.m_21124_(f_19600_).m_19557_());
		assertTrue(third.m_21023_(f_19600_));
		assertFalse(far.m_21023_(f_19600_) || howler.isNightMode());
		// After 13000 the next tick turns night mode on, and the queued 0 triggers a howl. Its
		// effect reaches the howler, near at 5 blocks and alex, but not third at 9 or bob, who is
		// close but not the owner.
		level.m_8615_(13000);
		tick(level, 1);
		rolls(howler, 0, 39);
		tick(level, 39);
		assertTrue(howler.isNightMode() && howler.m_21023_(f_19606_) && near.m_21023_(f_19606_) && alex.m_21023_(f_19606_));
		assertFalse(third.m_21023_(f_19606_) || bob.m_21023_(f_19606_));
		assertEquals("[5]", events(level, howler));
		// The howl records event 5 first and event 8 on the following tick.
		tick(level, 1);
		assertEquals("[5, 8]", events(level, howler));
	}

	@Test
	void biteWeakensThreeTimesInTen() {
		ServerLevel level = server();
		WargEntity warg = add(level, WARG, 0, 64, 0);
		LivingEntity bitten = mob(level, EntityType.VILLAGER, 1);
		warg.m_6710_(bitten);
		// Roll 29 applies the effect on the first bite and enrages the warg; roll 30 does not
		// reapply it during the next 20 ticks. Each bite records event 4.
		warg.m_217043_().queue(29, 30);
		tick(level, 1);
		assertTrue(bitten.m_21023_(f_19613_) && warg.isEnraged());
		assertEquals(EzUnboundModSounds.HEAVY_BITE.get(), level.sounds.get(level.sounds.size() - 1).sound());
		bitten.m_21195_(f_19613_);
		tick(level, 20);
		assertFalse(bitten.m_21023_(f_19613_));
		assertEquals("[4, 4]", events(level, warg));
	}

	@Test
	void wildTargetGoalAlliesAndWantsToAttack() {
		ServerLevel level = server();
		WargEntity wild = add(level, WARG, 0, 64, 0), stray = add(level, WARG, 5, 64, 0), tamed = add(level, WARG, 30, 64, 0),
				mate = add(level, WARG, 40, 64, 0);
		mob(level, EntityType.CREEPER, -5);
		TamableAnimal dog = mob(level, EntityType.WOLF, 2), mine = mob(level, EntityType.WOLF, 50);
		dog.m_7105_(true);
		stray.m_7105_(true);
		Player alex = player(level, 0, 64, 6);
		for (TamableAnimal t : List.of(tamed, mate, mine))
			t.m_21828_(alex);
		mob(level, EntityType.VILLAGER, 33);
		level.m_8615_(13000);
		// The rolls are queued on every entity in the level, players included.
		level.getEntities().forEach(e -> rolls(e, 1, 3));
		tick(level, 1);
		assertNull(wild.m_5448_(), "night mode is set after the goals ran");
		tick(level, 1);
		assertSame(alex, wild.m_5448_());
		assertNull(tamed.m_5448_());
		// Stray and dog carry the tame flag without an owner, and tamed may attack them as well as
		// wild. It refuses mate and mine, both owned by alex, and is allied with alex and mate but
		// not stray.
		assertTrue(tamed.m_7757_(stray, alex) && tamed.m_7757_(wild, alex) && tamed.m_7757_(dog, alex) && tamed.m_7307_(alex) && tamed.m_7307_(mate));
		assertFalse(tamed.m_7757_(mate, alex) || tamed.m_7757_(mine, alex) || tamed.m_7307_(stray) || wild.m_7307_(tamed));
	}

	@Test
	void aHitWargCallsTheWildOnesNearIt() {
		ServerLevel level = server();
		WargEntity hit = add(level, WARG, 0, 64, 0), near = add(level, WARG, 8, 64, 0), tamed = add(level, WARG, 4, 64, 0);
		tamed.m_21828_(player(level, 100, 64, 0));
		Player bob = player(level, 0, 64, 3);
		tick(level, 1);
		// The hit comes from bob, and one tick later both the hit warg and the wild one 8 blocks
		// away target bob.
		hit.m_6469_(new DamageSource(DamageTypes.GENERIC, bob, bob), 1);
		tick(level, 1);
		assertTrue(hit.m_5448_() == bob && near.m_5448_() == bob);
		assertNull(tamed.m_5448_(), "another owner's warg stays out");
	}

	static String render(WargEntity warg) {
		// Renders with packed light 15 into a recording buffer source. Each requested buffer is
		// listed as its render type name plus the texture's file name without folder or .png, such
		// as entity_cutout_no_cull warg.
		MultiBufferSource buffers = new MultiBufferSource();
		Minecraft.m_91087_().m_91290_().m_114382_(warg).m_7392_(warg, 0, 0, new PoseStack(), buffers, 15);
		drawn = buffers.vertices;
		return buffers.asked.stream().map(t -> t.name() + " " + t.texture().toString().replaceAll(".*/|\\.png", "")).toList().toString();
	}

	/** Length and turn from the z axis of the depth edge (corner 4 - corner 0) of the first box drawn with texture offset u, v. */
	static double[] edge(int u, int v) {
		// Only the vertices whose entries 7 and 8 equal u and v are kept, and at least five of
		// them must be present.
		List<float[]> box = drawn.stream().filter(p -> p[7] == u && p[8] == v).toList();
		double x = box.get(4)[0] - box.get(0)[0], z = box.get(4)[2] - box.get(0)[2];
		// atan of |x / z| gives the turn away from the z axis; when z is 0 and x is not, the
		// division yields infinity and atan gives pi / 2.
		return new double[] {Math.hypot(x, z), Math.atan(Math.abs(x / z))};
	}

	@Test
	void rendererFollowsStateAndLook() {
		Level level = client();
		WargEntity warg = add(level, WARG, 0, 64, 0);
		warg.f_20885_ = 90;
		assertEquals("[entity_cutout_no_cull warg]", render(warg));
		// The adult's box at 0, 20 has a depth edge of 0.5 × 1.1, and the box at 0, 0 turns by
		// 0.65 of the 90 set above, in radians.
		assertEquals(0.5 * 1.1, edge(0, 20)[0], 1e-5);
		assertEquals(Math.toRadians(90) * 0.65, edge(0, 0)[1], 1e-4);
		Player alex = new AbstractClientPlayer(level, "Alex");
		warg.m_21828_(alex);
		use(alex, warg, new DyeItem(DyeColor.BLUE, new Item.Properties()));
		warg.setEnraged(true);
		warg.setNightMode(true);
		warg.m_6863_(true);
		// Event 5, handled directly, puts the warg in the state the check below labels howling.
		warg.m_7822_((byte) 5);
		assertEquals("[entity_cutout_no_cull warg_angry, eyes warg_eyes, entity_cutout_no_cull warg_collar]", render(warg));
		float[] last = drawn.get(drawn.size() - 1);
		// The last vertex drawn belongs to the collar layer, and its entries 3 to 5 must equal the
		// blue dye's colour.
		assertArrayEquals(DyeColor.BLUE.m_41068_(), new float[] {last[3], last[4], last[5]});
		// As a baby, the same edge is 0.5 × 0.55, half the adult 0.5 × 1.1.
		assertEquals(0.5 * 0.55, edge(0, 20)[0], 1e-5);
		assertEquals(0, edge(0, 0)[1], 1e-5, "howling: the head does not follow the look");
		// With this flag set, the render requests no buffers at all.
		warg.m_6842_(true);
		assertEquals("[]", render(warg));
		warg.m_7822_((byte) 4);
		tick(level, 10);
		// Event 4 starts the attack animation; updated ten ticks later, it reads 500, which is 10
		// ticks at 50 each.
		warg.attackAnimationState.m_216974_(warg.f_19797_, 1);
		assertEquals(500, warg.attackAnimationState.m_216981_());
		warg.m_7822_((byte) 4);
		assertEquals(0, warg.attackAnimationState.m_216981_(), "a second bite starts the attack again");
	}
}

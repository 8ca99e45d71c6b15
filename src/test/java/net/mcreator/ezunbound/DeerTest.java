/*
 * Drives the deer through fixture server and client levels: variant and horns chosen at spawn from
 * queued rolls and the biome, wheat feeding and breeding, leaps when hurt or chased, damped calm
 * motion, fall damage, save and load, the natural spawn rule, and the client animation states,
 * coat textures and baby scale. spawned and last create a deer and fetch the newest one, wolf adds
 * a vanilla wolf at a given x, leaps records the ticks on which a grounded deer jumped, and
 * playing spells the started animation states as letters.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.DEER;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.renderer.DeerRenderer;
import net.mcreator.ezunbound.entity.DeerEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;

class DeerTest extends GameFixture {
	static final InteractionHand H = InteractionHand.MAIN_HAND;

	/** Variant and horns (+/-) of a deer whose finalizeSpawn draws the rolls. */
	static String spawned(ServerLevel level, Number... rolls) {
		DeerEntity deer = add(level, DEER, 0, 64, 0);
		deer.m_217043_().queue(rolls);
		// The spot's difficulty is passed along with null spawn data and tag, so only the queued
		// rolls and the level's biome shape the result.
		deer.m_6518_(level, level.m_6436_(deer.m_20183_()), MobSpawnType.NATURAL, null, null);
		return deer.getVariant() + (deer.hasHorns() ? "+" : "-");
	}

	static DeerEntity last(Level level) {
		// spawned returns a string rather than the entity, so this takes the most recently listed
		// deer instead.
		return (DeerEntity) level.getEntities().stream().filter(e -> e instanceof DeerEntity).reduce((a, b) -> b).get();
	}

	static Wolf wolf(Level level, double x) {
		Wolf wolf = EntityType.WOLF.m_20615_(level);
		wolf.m_6034_(x, 64, 0);
		level.m_7967_(wolf);
		return wolf;
	}

	/** The ticks on which the grounded deer leapt. */
	static List<Integer> leaps(Level level, DeerEntity deer, int ticks) {
		List<Integer> at = new ArrayList<>();
		// The ground flag is set once before the loop, and motion is zeroed before each tick. A
		// vertical speed of exactly 0.45 after a tick therefore counts as a leap on that tick.
		for (deer.m_6853_(true); ticks-- > 0;) {
			deer.m_20334_(0, 0, 0);
			level.tick();
			if (deer.m_20184_().f_82480_ == 0.45)
				at.add(deer.f_19797_);
		}
		return at;
	}

	@Test
	void wheatFedDeerFallInLoveAndBreedAChildLikeThem() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 2, 64, 0);
		ItemStack wheat = new ItemStack(Items.f_42405_, 5);
		player.m_21008_(H, wheat);
		spawned(level, 2, 0.9F); // plain coat, no horns
		DeerEntity a = last(level);
		spawned(level, 1, 0.2F); // copper, horns
		DeerEntity b = last(level), fawn = add(level, DEER, 9, 64, 0);
		fawn.m_6863_(true);
		// The player's first feed happens before the abilities flag is set. The fawn and b are fed
		// after it, and b's second feed comes while its delay is still running.
		player.m_36157_(a, H);
		player.m_150110_().f_35937_ = true;
		player.m_36157_(fawn, H);
		player.m_36157_(b, H);
		player.m_36157_(b, H); // delay running: refused
		assertFalse(b.m_27593_());
		assertEquals(4, wheat.m_41613_()); // the creative player keeps it
		// Entity event 10 goes to a and b but not to the baby fawn. a's eat counter starts at 40,
		// while the fawn's stays 0.
		assertEquals(List.of(a, b), level.entityEvents.stream().filter(e -> e.id() == 10).map(e -> e.entity()).toList());
		assertEquals(40, a.eatAnimationTick);
		assertEquals(0, fawn.eatAnimationTick);
		// a is not yet in love after 28 ticks but is after the 29th, so love begins only after a
		// delay from the feed.
		tick(level, 28);
		assertFalse(a.m_27593_());
		level.tick();
		assertTrue(a.m_27593_());
		tick(level, 60);
		DeerEntity child = last(level); // b, in love on a's tick, finds a first and breeds
		// The child copies variant 1 and horns, which b got from rolls 1 and 0.2.
		assertTrue(child.m_6162_() && child != fawn && child.getVariant() == 1 && child.hasHorns());
	}

	@Test
	void spawnVariantFollowsTheSpotAndHornsAreEven() {
		ServerLevel cold = server(), tagged = server(), warm = server();
		cold.setBiome(new Holder<>(new Biome(0.0F)));
		tagged.setBiome(new Holder<>(new Biome(0.8F), BiomeTags.f_207609_));
		// Each call passes the variant roll and then the horn roll. In the cold biome, 0.44 gives
		// variant 2, 0.45 gives 0 and 0.9 gives 4. In the tagged biome, 0.95 gives 4. On the warm
		// level, the whole-number rolls 0, 1 and 2 give variants 0, 1 and 3. In every case a horn
		// roll below 0.5 gives horns, and 0.5 or more gives none.
		assertEquals(List.of("2+", "0-", "4-", "4+", "0+", "1-", "3+"), List.of(spawned(cold, 0.44F, 0.49F), spawned(cold, 0.45F, 0.5F),
				spawned(cold, 0.9F, 0.9F), spawned(tagged, 0.95F, 0.1F), spawned(warm, 0, 0.2F), spawned(warm, 1, 0.6F), spawned(warm, 2, 0F)));
	}

	@Test
	void hurtPredatorOrSprintMakeForwardLeapsAndCalmMotionIsDamped() {
		ServerLevel level = server(), calm = server(), chased = server();
		ServerPlayer player = player(level, 20, 64, 0);
		DeerEntity deer = add(level, DEER, 0, 64, 0);
		level.tick();
		// After one warm-up tick, the hit starts the leaping. Over 100 ticks the leaps come on
		// ticks 2, 20, 40 and 60 and then stop.
		deer.m_6469_(new DamageSource(DamageTypes.GENERIC, player, player), 1);
		assertEquals(List.of(2, 20, 40, 60), leaps(level, deer, 100)); // then targets its attacker: no re-arm
		// Of 0.5 horizontal motion, only 0.05 is left after one calm tick, while the vertical 0.2
		// is untouched.
		deer.m_20334_(0.5, 0.2, 0.5);
		level.tick();
		assertEquals(0.05, deer.m_20184_().f_82479_, 1e-9);
		assertEquals(0.2, deer.m_20184_().f_82480_);
		DeerEntity quiet = add(calm, DEER, 0, 64, 0), fleeing = add(chased, DEER, 0, 64, 0);
		// The calm level has a wolf 15 blocks off and a player nearby and makes no leap in 30
		// ticks. The chased level's wolf is 5 blocks off, and its leaps come every 20 ticks with
		// extra ones at 42 and 83.
		wolf(calm, 15);
		player(calm, 2, 64, 0);
		wolf(chased, 5);
		assertEquals(List.of(), leaps(calm, quiet, 30));
		assertEquals(List.of(1, 20, 40, 42, 60, 80, 83), leaps(chased, fleeing, 90));
		quiet.m_6858_(true);
		quiet.m_146922_(90);
		calm.tick();
		assertEquals(-0.96, quiet.m_20184_().f_82479_, 1e-6); // 0.3 * 3.2 along its facing
		assertEquals(0, quiet.m_20184_().f_82481_, 1e-6);
		// At speed 0.1 the rule would give 0.1 * 3.2 = 0.32, so the -0.75 measured on the tick-40
		// leap comes from the floor.
		quiet.m_21051_(Attributes.f_22279_).m_22100_(0.1);
		tick(calm, 9);
		assertEquals(-0.75, quiet.m_20184_().f_82479_, 1e-6); // the floor, on the tick-40 leap
	}

	@Test
	void fallSavingAndSpawnRule() {
		ServerLevel level = server();
		level.setBiome(new Holder<>(new Biome(0.0F)));
		spawned(level, 0.95F, 0.1F);
		DeerEntity deer = last(level), loaded = add(level, DEER, 0, 64, 0);
		Wolf wolf = wolf(level, 5);
		// A 10-block fall costs the deer nothing, leaving it at 10 health. A 17-block fall must
		// then cost it exactly what a 7-block fall costs the wolf, so the deer's fall damage acts
		// as if it fell 10 blocks less.
		deer.m_142535_(10, 1, new DamageSource(DamageTypes.f_268671_));
		assertEquals(10, deer.m_21223_());
		deer.m_142535_(17, 1, new DamageSource(DamageTypes.f_268671_));
		wolf.m_142535_(7, 1, new DamageSource(DamageTypes.f_268671_));
		assertTrue(deer.m_21223_() < 10);
		assertEquals(wolf.m_21233_() - wolf.m_21223_(), 10 - deer.m_21223_());
		// This deer was spawned in the cold biome with roll 0.95 for variant 4 and 0.1 for horns,
		// and a deer loaded from its save keeps both.
		loaded.m_20258_(deer.m_20240_(new CompoundTag()));
		assertEquals(4, loaded.getVariant());
		assertTrue(loaded.hasHorns());
		BlockPos pos = new BlockPos(0, 64, 0);
		String ok = "";
		for (int light : new int[] { 9, 8, 15 }) {
			// Each pass replaces the block under pos and sets the light before asking the
			// registered placement rule with the level's random. The three answers therefore
			// differ only by block and light.
			level.m_46597_(pos.m_7495_(), (light < 15 ? Blocks.f_50440_ : Blocks.f_50069_).m_49966_());
			level.setLight(light);
			ok += SpawnPlacements.m_217074_(DEER.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_) ? "y" : "n";
		}
		assertEquals("ynn", ok); // grass and light 9; light 8; stone
	}

	/** The started states: idle, walk, eat, no horns, yes horns, baby, jump. */
	static String playing(DeerEntity d) {
		AnimationState[] states = { d.idleAnimationState, d.walkAnimationState, d.eatAnimationState, d.noHornsAnimationState, d.yesHornsAnimationState,
				d.babyAnimationState, d.jumpAnimationState };
		String on = "";
		for (int i = 0; i < states.length; i++)
			on += states[i].m_216984_() ? "iwenybj".charAt(i) : "";
		return on;
	}

	@Test
	void clientAnimationStatesAndRenderer() {
		ClientLevel level = client();
		DeerEntity deer = add(level, DEER, 0, 64, 0);
		// One tick on the ground with horizontal motion starts idle, walk and the yes-horns state.
		deer.m_6853_(true);
		deer.m_20334_(0.2, 0, 0);
		level.tick();
		assertEquals("iwy", playing(deer));
		deer.m_6853_(false);
		deer.m_20334_(0, 0.3, 0);
		// Entity event 10 and 39 airborne ticks with upward motion leave idle, eat, horns and jump
		// started, and walk stopped.
		deer.m_7822_((byte) 10);
		tick(level, 39);
		assertEquals("ieyj", playing(deer));
		deer.idleAnimationState.m_216974_(deer.f_19797_, 1);
		// 1950 is 39 ticks at 50 each, counted from the first tick when idle started. Starting
		// idle again at the current tick does not reset it.
		assertEquals(1950, deer.idleAnimationState.m_216981_(), "idle runs on from its first tick");
		// This is the 40th tick since event 10, and it ends the eat state, matching the 40-tick
		// eat counter seen on the server.
		level.tick();
		assertEquals("iyj", playing(deer));
		DeerRenderer renderer = (DeerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(deer);
		List<String> coats = List.of("brown", "copper", "grey", "plain", "rudolph", "rudolph_glow");
		// Variants 0 to 3 each ask for one coat texture. Variant 4 asks for rudolph and then
		// rudolph_glow, hence the sublist from 4 to 6.
		for (int v = 0; v < 5; v++) {
			deer.setVariant(v);
			MultiBufferSource buffers = new MultiBufferSource();
			renderer.m_7392_(deer, 0, 0, new PoseStack(), buffers, 0);
			assertEquals(coats.subList(v, v == 4 ? 6 : v + 1), buffers.asked.stream().map(t -> t.texture().toString().replaceAll(".*deer_|\\.png", "")).toList());
		}
		List<Float> scales = new ArrayList<>();
		PoseStack baby = new PoseStack() {
			@Override
			public void m_85841_(float x, float y, float z) {
				scales.add(x);
			}
		};
		// As a baby, the no-horns and baby states replace yes-horns, and the renderer scales x by
		// 0.45.
		deer.m_6863_(true);
		level.tick();
		assertEquals("inbj", playing(deer));
		renderer.m_7392_(deer, 0, 0, baby, new MultiBufferSource(), 0);
		assertTrue(scales.contains(0.45F));
	}
}

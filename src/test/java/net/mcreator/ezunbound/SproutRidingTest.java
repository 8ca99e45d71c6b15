/*
 * Checks the sprout's riding rules on a fixture server level: a main-hand click on the sprout, a
 * sneaking click on a block, a falling owner, and damage while carried. On a client level it also
 * checks the transform the sprout's renderer applies on the player's head. Each test builds its
 * own players and sprouts with the GameFixture helpers. Results are read from the sprout, from the
 * passenger packets recorded on the player's connection, and from a listener on the Forge event
 * bus. The steps keep a fixed order because a sprout must be mounted before a sneaking block click
 * can set it down.
 */
package net.mcreator.ezunbound;

import static net.mcreator.ezunbound.init.EzUnboundModEntities.SPROUT;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.renderer.SproutRenderer;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;

/** An empty hand puts the sprout on the player's head; a sneaking click sets it down. */
class SproutRidingTest extends GameFixture {
	/**
	 * Both hands are named so the tests can show that only the main hand acts; each use of the off
	 * hand here expects PASS.
	 */
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;
	/**
	 * A sneaking click on this block's north face sets the sprout down at 3.5, 64.0, 2.5: the
	 * centre of the block one step toward negative z (3 - 1 + 0.5 = 2.5).
	 */
	private static final BlockPos BLOCK = new BlockPos(3, 64, 3);

	@Test
	void anEmptyHandTamesAndMountsItAndASneakingClickSetsItBesideTheBlock() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 64, 0);
		SproutEntity sprout = add(level, SPROUT, 1, 64, 0);
		// One click both tames and mounts: the result is CONSUME, the clicking player owns the
		// sprout, and the player becomes its vehicle. Taming also lifts the value checked next to
		// 20; SproutTest shows it falls back to 10 when the sprout is untamed.
		assertEquals(InteractionResult.CONSUME, player.m_36157_(sprout, MAIN));
		assertTrue(sprout.m_21824_() && sprout.m_21830_(player));
		assertEquals(20, sprout.m_21233_());
		assertSame(player, sprout.m_20202_());
		// The first packet recorded on the player's connection announces the mount: the vehicle is
		// the player's id and the only passenger id is the sprout's.
		ClientboundSetPassengersPacket packet = (ClientboundSetPassengersPacket) player.f_8906_.sent.get(0);
		assertEquals(player.m_19879_(), packet.vehicle);
		assertArrayEquals(new int[] { sprout.m_19879_() }, packet.passengers);

		// Dismounting needs sneaking plus the empty main hand, and the block click returns CONSUME
		// once the sprout is set down.
		player.m_20260_(true);
		assertEquals(InteractionResult.CONSUME, player.useItemOn(MAIN, BLOCK, Direction.NORTH));
		assertFalse(sprout.m_20159_());
		assertEquals(List.of(3.5, 64.0, 2.5), List.of(sprout.m_20185_(), sprout.m_20186_(), sprout.m_20189_()));
		// The dismount is sent as well: the second recorded packet carries an empty passenger
		// list.
		assertEquals(0, ((ClientboundSetPassengersPacket) player.f_8906_.sent.get(1)).passengers.length);
	}

	/**
	 * The refused clicks come first: the off hand, a held item and a sneaking empty hand. Then a
	 * sprout already owned by someone else still mounts the clicking player without changing
	 * owner. A second sprout is tamed but stays on the ground while one already rides.
	 */
	@Test
	void onlyAnEmptyMainHandWithoutSneakingMountsAndOnlyOneRidesAtATime() {
		ServerLevel level = server();
		ServerPlayer owner = player(level, 0, 64, 0), other = player(level, 5, 64, 0);
		SproutEntity sprout = add(level, SPROUT, 1, 64, 0), second = add(level, SPROUT, 2, 64, 0);
		assertEquals(InteractionResult.PASS, other.m_36157_(sprout, OFF));
		other.m_21008_(MAIN, new ItemStack(Items.f_42500_));
		other.m_36157_(sprout, MAIN);
		other.m_21008_(MAIN, ItemStack.f_41583_);
		other.m_20260_(true);
		other.m_36157_(sprout, MAIN);
		// After all three refused clicks the sprout is neither owned nor riding.
		assertFalse(sprout.m_21824_() || sprout.m_20159_());

		// Giving the sprout an owner first shows that mounting does not need the clicker to own
		// it, and that it does not move ownership.
		sprout.m_21828_(owner);
		other.m_20260_(false);
		other.m_36157_(sprout, MAIN);
		assertTrue(sprout.m_21830_(owner));
		assertSame(other, sprout.m_20202_());
		// The second sprout is tamed by the click but does not mount because the player already
		// carries one; only the first mount's packet has been sent.
		other.m_36157_(second, MAIN);
		assertTrue(second.m_21830_(other));
		assertFalse(second.m_20159_());
		assertEquals(1, other.f_8906_.sent.size());

		// The same click on a client level reports SUCCESS yet leaves the sprout untamed and
		// unmounted, so taming and mounting happen only on the server level.
		ClientLevel client = client();
		AbstractClientPlayer clientPlayer = new AbstractClientPlayer(client, "Alex");
		SproutEntity seen = add(client, SPROUT, 1, 64, 0);
		assertEquals(InteractionResult.SUCCESS, clientPlayer.m_36157_(seen, MAIN));
		assertFalse(seen.m_21824_() || seen.m_20159_());
	}

	/**
	 * Each refused case must leave the carried sprout in place: sneaking with nothing carried
	 * returns PASS, the off hand returns PASS, a held item does nothing, and a non-sneaking empty
	 * hand does nothing.
	 */
	@Test
	void onlyASneakingEmptyMainHandSetsARidingSproutDown() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 64, 0);
		player.m_20260_(true);
		assertEquals(InteractionResult.PASS, player.useItemOn(MAIN, BLOCK, Direction.UP));
		SproutEntity sprout = add(level, SPROUT, 1, 64, 0);
		sprout.m_7998_(player, true);
		assertEquals(InteractionResult.PASS, player.useItemOn(OFF, BLOCK, Direction.UP));
		player.m_21008_(MAIN, new ItemStack(Items.f_42500_));
		player.useItemOn(MAIN, BLOCK, Direction.UP);
		player.m_21008_(MAIN, ItemStack.f_41583_);
		player.m_20260_(false);
		player.useItemOn(MAIN, BLOCK, Direction.UP);
		assertSame(player, sprout.m_20202_());
	}

	/**
	 * For twenty ticks the owner is six blocks up and not falling, and the sprout stays unmounted.
	 * Once a downward speed of 0.5 is set, the sprout must be riding the owner within ten ticks.
	 */
	@Test
	void aTamedSproutCatchesItsFallingOwnerLongAfterItAppeared() {
		ServerLevel level = server();
		ServerPlayer owner = player(level, 0, 70, 0);
		SproutEntity sprout = add(level, SPROUT, 6, 64, 0);
		sprout.m_21828_(owner);
		tick(level, 20);
		assertFalse(sprout.m_20159_());
		owner.m_20334_(0, -0.5, 0);
		tick(level, 10);
		assertSame(owner, sprout.m_20202_());
	}

	@Test
	void whileRidingWallDamageIsCancelledBeforeOtherListeners() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 64, 0);
		SproutEntity sprout = add(level, SPROUT, 1, 64, 0);
		List<LivingAttackEvent> seen = new ArrayList<>();
		// The HIGH-priority listener records only attack events for this sprout, so an empty list
		// shows which hits were stopped before reaching listeners of that priority.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, false, LivingAttackEvent.class, e -> {
			if (e.getEntity() == sprout)
				seen.add(e);
		});
		sprout.m_7998_(player, true);
		// The two damage types named in the test are refused while the sprout is carried, and
		// neither reaches the listener; health stays 10.
		assertFalse(sprout.m_6469_(new DamageSource(DamageTypes.f_268612_), 2));
		assertFalse(sprout.m_6469_(new DamageSource(DamageTypes.f_268613_), 2));
		assertTrue(seen.isEmpty());
		assertEquals(10, sprout.m_21223_());
		// A generic hit still lands while carried (10 to 8). After dismounting, the first damage
		// type lands too (8 to 6), and these two hits are the two events the listener records.
		assertTrue(sprout.m_6469_(new DamageSource(DamageTypes.GENERIC), 2));
		sprout.m_8127_();
		assertTrue(sprout.m_6469_(new DamageSource(DamageTypes.f_268612_), 2));
		assertEquals(6, sprout.m_21223_());
		assertEquals(2, seen.size());
	}

	/**
	 * The head part of the sneaking client player gets a field set to 0.4 so that its transform is
	 * not the identity. The expected pose applies that transform, then a translate of 0, -0.19,
	 * -0.1 and a 0.85 scale. The private scale hook is called by reflection, and its matrix must
	 * match the expected one within 1e-6.
	 */
	@Test
	void theRendererPlacesARidingSproutOnTheClientPlayersHead() throws Exception {
		ClientLevel level = client();
		AbstractClientPlayer player = new AbstractClientPlayer(level, "Alex");
		SproutEntity sprout = add(level, SPROUT, 0, 64, 0);
		sprout.m_7998_(player, true);
		player.m_20260_(true);
		ModelPart head = ((PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player)).m_7200_().f_102808_;
		head.f_104203_ = 0.4F;
		Method scale = SproutRenderer.class.getDeclaredMethod("m_7546_", SproutEntity.class, PoseStack.class, float.class);
		scale.setAccessible(true);
		SproutRenderer renderer = (SproutRenderer) Minecraft.m_91087_().m_91290_().m_114382_(sprout);
		PoseStack pose = new PoseStack(), expected = new PoseStack();
		scale.invoke(renderer, sprout, pose, 0F);
		head.m_104299_(expected);
		expected.m_85837_(0, -0.19, -0.1);
		expected.m_85841_(0.85F, 0.85F, 0.85F);
		assertTrue(expected.m_85850_().m_252922_().equals(pose.m_85850_().m_252922_(), 1e-6F));

		// Once the sprout rides a second, plain Player, the hook applies no head transform and the
		// first matrix entry stays 1.0.
		sprout.m_7998_(new Player(level, "Steve"), true);
		pose = new PoseStack();
		scale.invoke(renderer, sprout, pose, 0F);
		assertEquals(1.0F, pose.m_85850_().m_252922_().m00());
	}
}

/*
 * Covers the slime bucket item. Emptying it on a block face releases a size-1 rainbow slime in the
 * stored colour; survival and creative give different results, and a client level only consumes
 * the use. An empty bucket used on a size-1 slime takes it up with its colour, and the tooltip
 * maps the stored colour to an effect key. Helpers build a bucket with an optional PotionColor
 * tag, list rainbow slimes in a level, and place coloured slimes at the origin.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class SlimeBucketTest extends GameFixture {
	private static ItemStack bucket(Integer colour) {
		ItemStack stack = new ItemStack(EzUnboundModItems.SLIME_BUCKET.get());
		// A null colour leaves the stack without a tag, which the tooltip check uses for the
		// no-line case.
		if (colour != null)
			stack.m_41784_().m_128405_("PotionColor", colour);
		return stack;
	}

	private static List<RainbowSlimeEntity> slimes(Level level) {
		return level.getEntities().stream().filter(e -> e instanceof RainbowSlimeEntity).map(e -> (RainbowSlimeEntity) e).toList();
	}

	@Test
	void usedOnABlockReleasesASizeOneSlimeAndGivesTheBucketBack() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 64, 0);
		ItemStack stack = bucket(0xF858FF);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		assertEquals(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 63, 5), Direction.UP));
		List<RainbowSlimeEntity> slimes = slimes(level);
		assertEquals(1, slimes.size());
		RainbowSlimeEntity slime = slimes.get(0);
		assertEquals(1, slime.m_33632_());
		assertEquals(4, slime.m_21223_());
		assertEquals(0xF858FF, slime.getPotionColor());
		// Clicking the top of block (3, 63, 5) puts the slime at the centre of the block above:
		// 3.5, 64, 5.5.
		assertEquals(3.5, slime.m_20185_());
		assertEquals(64, slime.m_20186_());
		assertEquals(5.5, slime.m_20189_());
		// The sound plays half a block above the slime's feet, at y 64.5.
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11778_ && s.y() == 64.5));
		// In survival the held stack is emptied and a single f_42446_ stack lands in the
		// inventory.
		assertTrue(stack.m_41619_());
		assertEquals(1, player.inventory.size());
		assertSame(Items.f_42446_, player.inventory.get(0).m_41720_());
	}

	@Test
	void creativeKeepsTheBucketAndTheClientOnlyConsumes() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 64, 0);
		player.m_150110_().f_35937_ = true;
		ItemStack stack = bucket(0x555555);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// A west-face click places the slime in the neighbouring block at x 2, centred to 2.5, at
		// the clicked block's y of 63.
		assertEquals(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 63, 5), Direction.WEST));
		RainbowSlimeEntity slime = slimes(level).get(0);
		assertEquals(2.5, slime.m_20185_());
		assertEquals(63, slime.m_20186_());
		assertEquals(0x555555, slime.getPotionColor());
		// Creative leaves the held bucket's count at 1 and adds nothing to the inventory.
		assertEquals(1, stack.m_41613_());
		assertTrue(player.inventory.isEmpty());

		ClientLevel client = client();
		AbstractClientPlayer remote = new AbstractClientPlayer(client, "Steve");
		client.m_7967_(remote);
		ItemStack held = bucket(0x555555);
		remote.m_21008_(InteractionHand.MAIN_HAND, held);
		// On a client level the use reports CONSUME but spawns nothing and keeps the bucket.
		assertEquals(InteractionResult.CONSUME, remote.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0), Direction.UP));
		assertTrue(slimes(client).isEmpty());
		assertEquals(1, held.m_41613_());
	}

	@Test
	void emptyBucketTakesOnlyASizeOneSlimeWithItsColour() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 1, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
		RainbowSlimeEntity big = slime(level, 2);
		// Only size 1 can be taken: the size-2 slime gives PASS and the hand still holds f_42446_.
		assertEquals(InteractionResult.PASS, player.m_36157_(big, InteractionHand.MAIN_HAND));
		assertSame(Items.f_42446_, player.m_21205_().m_41720_());
		RainbowSlimeEntity small = slime(level, 1);
		assertEquals(InteractionResult.CONSUME, player.m_36157_(small, InteractionHand.MAIN_HAND));
		ItemStack held = player.m_21205_();
		assertSame(EzUnboundModItems.SLIME_BUCKET.get(), held.m_41720_());
		// The new bucket stores the colour the helper gave every slime.
		assertEquals(0x22FF88, held.m_41783_().m_128451_("PotionColor"));
		// The taken slime is removed with the DISCARDED reason, while the size-2 one stays.
		assertEquals(Entity.RemovalReason.DISCARDED, small.m_146911_());
		assertFalse(big.m_213877_());
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11782_));
	}

	private static RainbowSlimeEntity slime(Level level, int size) {
		RainbowSlimeEntity slime = add(level, EzUnboundModEntities.RAINBOW_SLIME, 0, 64, 0);
		slime.m_7839_(size, true);
		slime.setPotionColor(0x22FF88);
		return slime;
	}

	@Test
	void tooltipNamesTheStoredColoursEffect() {
		assertEquals("slime_effect.ez_unbound.poison", tooltip(bucket(0x00FF00)));
		assertEquals("slime_effect.ez_unbound.water_breathing", tooltip(bucket(0xAAFFFF)));
		// 0x00FF01 differs from the poison colour by one and still gets unknown, so the lookup
		// needs an exact match.
		assertEquals("slime_effect.ez_unbound.unknown", tooltip(bucket(0x00FF01)));
		List<Component> lines = new ArrayList<>();
		EzUnboundModItems.SLIME_BUCKET.get().m_7373_(bucket(null), null, lines, null);
		assertTrue(lines.isEmpty());
	}

	/** The effect's key after checking the one line's contents key and styles. */
	private static String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, lines, null);
		assertEquals(1, lines.size());
		// The cast assumes the line is a MutableComponent; the effect key sits in its first
		// sibling.
		MutableComponent line = (MutableComponent) lines.get(0);
		assertEquals("tooltip.ez_unbound.contents", line.text);
		assertEquals(ChatFormatting.GRAY, line.style);
		MutableComponent effect = (MutableComponent) line.siblings.get(0);
		assertEquals(ChatFormatting.AQUA, effect.style);
		return effect.text;
	}
}

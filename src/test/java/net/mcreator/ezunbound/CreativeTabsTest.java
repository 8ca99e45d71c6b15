/*
 * Checks the creative tabs as the game left them after loading: the mod's own tab has the expected
 * title key and icon and lists the ten spawn eggs with the bucket placed among them, one built-in
 * tab holds only the eggs, another holds only the bucket, and a third is empty. Both contents
 * helpers turn a tab's display stacks into a list of items; the key overload first looks the tab
 * up in the Forge registry.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.mcreator.ezunbound.init.EzUnboundModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The game built the tabs' contents while loading. */
class CreativeTabsTest extends GameFixture {
	private static List<Item> contents(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
	}

	private static List<Item> contents(ResourceKey<CreativeModeTab> key) {
		return contents(ForgeRegistries.registry(Registries.f_279569_).getValue(key.m_135782_()));
	}

	@Test
	void theTabsListTheItemsInCodeOrder() {
		List<RegistryObject<Item>> eggs = List.of(EzUnboundModItems.DEER_SPAWN_EGG, EzUnboundModItems.CURSED_CAT_SPAWN_EGG, EzUnboundModItems.TOXIC_WITCH_SPAWN_EGG,
				EzUnboundModItems.FALLEN_HERO_SPAWN_EGG, EzUnboundModItems.RAINBOW_SLIME_SPAWN_EGG, EzUnboundModItems.SPROUT_SPAWN_EGG, EzUnboundModItems.CONFUSION_CREEPER_SPAWN_EGG,
				EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG, EzUnboundModItems.WARG_SPAWN_EGG, EzUnboundModItems.WOLVE_SPAWN_EGG);
		List<Item> eggItems = eggs.stream().map(RegistryObject::get).toList();
		CreativeModeTab tab = EzUnboundModTabs.TAB.get();
		assertEquals("item_group.ez_unbound.tab", tab.m_40786_().m_6111_());
		assertEquals(Blocks.f_50085_.m_5456_(), tab.m_40787_().m_41720_());
		// The list from Stream.toList cannot be changed, and eggItems is still needed unchanged
		// for the spawn-egg tab check, so a mutable copy is made.
		List<Item> own = new java.util.ArrayList<>(eggItems);
		// Inserting at index 7 moves BLOCK_SLIME_SPAWN_EGG, WARG_SPAWN_EGG and WOLVE_SPAWN_EGG one
		// place on, so the expected order is seven eggs, then the bucket, then those three.
		own.add(7, EzUnboundModItems.SLIME_BUCKET.get());
		assertEquals(own, contents(tab));
		assertEquals(eggItems, contents(CreativeModeTabs.f_256731_));
		assertEquals(List.of(EzUnboundModItems.SLIME_BUCKET.get()), contents(CreativeModeTabs.f_256869_));
		assertEquals(List.of(), contents(CreativeModeTabs.f_256797_));
	}
}

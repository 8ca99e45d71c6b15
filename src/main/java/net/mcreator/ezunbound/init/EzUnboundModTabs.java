/*
 * Creates the mod's own creative tab and also places its items into two vanilla tabs. The TAB
 * builder lists all eleven items in a fixed order, with the slime bucket between the confusion
 * creeper and block slime eggs. buildTabContentsVanilla is called once for each tab being built
 * and adds items only when the key matches one of two vanilla tabs.
 */
package net.mcreator.ezunbound.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EzUnboundModTabs {
	/**
	 * Entries register only after this DeferredRegister is registered on the mod event bus;
	 * Registries.f_279569_ is the registry key the tab is placed under.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ez_unbound");
	/**
	 * The content lambda calls get() on item RegistryObjects, which works because tab contents are
	 * built after items exist; the order of the m_246326_ calls is the order the items are added.
	 */
	public static final RegistryObject<CreativeModeTab> TAB = REGISTRY.register("tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ez_unbound.tab")).m_257737_(() -> new ItemStack(Blocks.f_50085_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(EzUnboundModItems.DEER_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.CURSED_CAT_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.TOXIC_WITCH_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.FALLEN_HERO_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.RAINBOW_SLIME_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.SPROUT_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.CONFUSION_CREEPER_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.SLIME_BUCKET.get());
				tabData.m_246326_(EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.WARG_SPAWN_EGG.get());
				tabData.m_246326_(EzUnboundModItems.WOLVE_SPAWN_EGG.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which works because ResourceKey instances are interned. All
		// ten spawn eggs go into this tab, and the bucket does not.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(EzUnboundModItems.DEER_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.CURSED_CAT_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.TOXIC_WITCH_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.FALLEN_HERO_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.RAINBOW_SLIME_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.SPROUT_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.CONFUSION_CREEPER_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.WARG_SPAWN_EGG.get());
			tabData.m_246326_(EzUnboundModItems.WOLVE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(EzUnboundModItems.SLIME_BUCKET.get());
		}
	}
}

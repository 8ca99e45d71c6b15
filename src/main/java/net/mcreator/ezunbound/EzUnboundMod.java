/*
 * Serves as the mod's entry point under the id "ez_unbound". Its constructor attaches six deferred
 * registries (sounds, entities, items, tabs, mob effects, potions) to the mod event bus, so each
 * registry's entries are registered when that bus fires its registration events.
 */
package net.mcreator.ezunbound;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.mcreator.ezunbound.init.EzUnboundModMobEffects;
import net.mcreator.ezunbound.init.EzUnboundModPotions;
import net.mcreator.ezunbound.init.EzUnboundModSounds;
import net.mcreator.ezunbound.init.EzUnboundModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ez_unbound")
public class EzUnboundMod {
	public static final String MODID = "ez_unbound";

	public EzUnboundMod() {
		// This is the mod-specific bus, not the global Forge event bus; deferred registries only
		// work when attached here.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EzUnboundModSounds.REGISTRY.register(bus);
		EzUnboundModEntities.REGISTRY.register(bus);
		EzUnboundModItems.REGISTRY.register(bus);
		EzUnboundModTabs.REGISTRY.register(bus);
		EzUnboundModMobEffects.REGISTRY.register(bus);
		EzUnboundModPotions.REGISTRY.register(bus);
	}
}

/*
 * Registers client-side layer definitions for four models, warg, sprout, deer and wolve, each
 * keyed by its LAYER_LOCATION.
 */
package net.mcreator.ezunbound.init;

import net.mcreator.ezunbound.client.model.ModelDeer;
import net.mcreator.ezunbound.client.model.ModelSprout;
import net.mcreator.ezunbound.client.model.Modelwarg;
import net.mcreator.ezunbound.client.model.Modelwolve;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EzUnboundModModels {
	/**
	 * Each createBodyLayer is passed as a supplier and runs when the event collects definitions,
	 * so a renderer asking for a LAYER_LOCATION not registered here would find no layer to bake.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelwarg.LAYER_LOCATION, Modelwarg::createBodyLayer);
		event.registerLayerDefinition(ModelSprout.LAYER_LOCATION, ModelSprout::createBodyLayer);
		event.registerLayerDefinition(ModelDeer.LAYER_LOCATION, ModelDeer::createBodyLayer);
		event.registerLayerDefinition(Modelwolve.LAYER_LOCATION, Modelwolve::createBodyLayer);
	}
}

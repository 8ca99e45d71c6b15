/*
 * Binds a renderer class to each of the ten entity types declared in EzUnboundModEntities. The
 * Dist.CLIENT value keeps this subscriber off dedicated servers, where renderer classes are not
 * loaded.
 */
package net.mcreator.ezunbound.init;

import net.mcreator.ezunbound.client.renderer.BlockSlimeRenderer;
import net.mcreator.ezunbound.client.renderer.ConfusionCreeperRenderer;
import net.mcreator.ezunbound.client.renderer.CursedCatRenderer;
import net.mcreator.ezunbound.client.renderer.DeerRenderer;
import net.mcreator.ezunbound.client.renderer.FallenHeroRenderer;
import net.mcreator.ezunbound.client.renderer.RainbowSlimeRenderer;
import net.mcreator.ezunbound.client.renderer.SproutRenderer;
import net.mcreator.ezunbound.client.renderer.ToxicWitchRenderer;
import net.mcreator.ezunbound.client.renderer.WargRenderer;
import net.mcreator.ezunbound.client.renderer.WolveRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EzUnboundModEntityRenderers {
	/**
	 * Each Renderer::new must match the event's provider interface, a function from the renderer
	 * context to a renderer, so every renderer class needs a constructor taking that context. The
	 * get() calls rely on entity types already being registered when this event fires. A type with
	 * no line here gets no renderer from this class.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EzUnboundModEntities.DEER.get(), DeerRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.CURSED_CAT.get(), CursedCatRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.TOXIC_WITCH.get(), ToxicWitchRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.FALLEN_HERO.get(), FallenHeroRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.RAINBOW_SLIME.get(), RainbowSlimeRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.SPROUT.get(), SproutRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.CONFUSION_CREEPER.get(), ConfusionCreeperRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.BLOCK_SLIME.get(), BlockSlimeRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.WARG.get(), WargRenderer::new);
		event.registerEntityRenderer(EzUnboundModEntities.WOLVE.get(), WolveRenderer::new);
	}
}

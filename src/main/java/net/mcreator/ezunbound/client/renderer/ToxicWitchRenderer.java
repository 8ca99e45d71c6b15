/*
 * Draws the toxic witch with the stock witch model and one fixed texture, plus a crossed-arms item
 * layer that draws the held item using the context's item renderer. The shadow radius argument is
 * 0.5f.
 */
package net.mcreator.ezunbound.client.renderer;

import net.mcreator.ezunbound.entity.ToxicWitchEntity;
import net.minecraft.client.model.WitchModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class ToxicWitchRenderer extends MobRenderer<ToxicWitchEntity, WitchModel<ToxicWitchEntity>> {
	public ToxicWitchRenderer(EntityRendererProvider.Context context) {
		super(context, new WitchModel<>(context.m_174023_(ModelLayers.f_171213_)), 0.5f);
		this.m_115326_(new CrossedArmsItemLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(ToxicWitchEntity entity) {
		// The same file is used no matter what state the entity is in. A new location object is
		// built on each call.
		return new ResourceLocation("ez_unbound:textures/entities/toxic_witch.png");
	}
}

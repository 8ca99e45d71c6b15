/*
 * Draws the wolve. Its size comes from the entity's own scale value, which also sets a radius
 * field. A separate layer draws glowing eyes while the wolve is angry. One model instance is
 * shared by all wolves, and its head scale is switched per entity in m_7546_, so the puppy setting
 * has to be reapplied on every draw.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.ezunbound.client.model.Modelwolve;
import net.mcreator.ezunbound.entity.WolveEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class WolveRenderer extends MobRenderer<WolveEntity, WolveRenderer.CustomWolveModel> {

	public WolveRenderer(EntityRendererProvider.Context ctx) {
		super(ctx,
				new CustomWolveModel(ctx.m_174023_(Modelwolve.LAYER_LOCATION)),
				0.5F);

		this.m_115326_(new WolveEyesLayer(this));
	}

	@Override
	protected void m_7546_(WolveEntity entity, PoseStack poseStack, float partialTick) {
		// The value from m_6134_ drives both the pose scale and f_114477_. For example, a scale of
		// 0.6 gives a radius of 0.5 × 0.6 = 0.3.
		float scale = entity.m_6134_();
		poseStack.m_85841_(scale, scale, scale);
		this.f_114477_ = 0.5f * scale;

		// Both branches are needed. The model is shared, so leaving out the else would let a
		// size-0 wolve's enlarged head carry over to the next adult drawn.
		if (entity.getWolveSize() == 0)
			this.f_115290_.setPuppyMode(true);
		else
			this.f_115290_.setPuppyMode(false);
	}

	@Override
	public ResourceLocation m_5478_(WolveEntity entity) {
		// Variant 1 and every value outside 0 to 2 both use the grey texture.
		return switch (entity.getVariant()) {
			case 0 -> new ResourceLocation("ez_unbound:textures/entities/wolve_black.png");
			case 1 -> new ResourceLocation("ez_unbound:textures/entities/wolve_grey.png");
			case 2 -> new ResourceLocation("ez_unbound:textures/entities/wolve_white.png");
			default -> new ResourceLocation("ez_unbound:textures/entities/wolve_grey.png");
		};
	}

	// ================= EYES LAYER =================
	public static class WolveEyesLayer extends RenderLayer<WolveEntity, CustomWolveModel> {

		private static final ResourceLocation EYES_TEXTURE =
				new ResourceLocation("ez_unbound:textures/entities/wolve_eyes.png");

		public WolveEyesLayer(RenderLayerParent<WolveEntity, CustomWolveModel> parent) {
			super(parent);
		}

		@Override
		public void m_6494_(
				PoseStack poseStack,
				MultiBufferSource buffer,
				int packedLight,
				WolveEntity entity,
				float limbSwing,
				float limbSwingAmount,
				float partialTicks,
				float ageInTicks,
				float netHeadYaw,
				float headPitch) {

			// A calm wolve draws nothing in this layer.
			if (entity.isAngry()) {
				VertexConsumer vertexconsumer =
						buffer.m_6299_(RenderType.m_110488_(EYES_TEXTURE));

				// A fixed light value is passed here instead of packedLight, with a constant
				// overlay. This keeps the eyes' brightness apart from the world's light level and
				// the entity's own overlay.
				this.m_117386_().m_7695_(
						poseStack,
						vertexconsumer,
						15728880,
						OverlayTexture.f_118083_,
						1f, 1f, 1f, 1f
				);
			}
		}
	}

	// ================= MODEL =================
	public static class CustomWolveModel extends Modelwolve<WolveEntity> {

		private final ModelPart headPart;

		public CustomWolveModel(ModelPart root) {
			super(root);
			// m_171324_ looks up the "head" part by name, so the wolve model's layer must contain
			// a direct child with that name.
			this.headPart = root.m_171324_("head");
		}

		/**
		 * Sets all three scale fields on the head part: 1.5 for puppies, back to 1.0 otherwise.
		 * Only the head changes, so a puppy's head looks large next to its body.
		 */
		public void setPuppyMode(boolean isPuppy) {
			if (isPuppy) {
				headPart.f_233553_ = 1.5f;
				headPart.f_233554_ = 1.5f;
				headPart.f_233555_ = 1.5f;
			} else {
				headPart.f_233553_ = 1.0f;
				headPart.f_233554_ = 1.0f;
				headPart.f_233555_ = 1.0f;
			}
		}
	}
}

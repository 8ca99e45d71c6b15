/*
 * Draws a cat-shaped mob that grows and changes its look as it transforms. Transformation progress
 * drives both the body scale and the choice between the normal and angry textures. Once the entity
 * reports itself transformed, an extra layer redraws the model with a glow texture tinted by the
 * entity's dye colour.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.ezunbound.entity.CursedCatEntity;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class CursedCatRenderer extends MobRenderer<CursedCatEntity, CatModel<CursedCatEntity>> {
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ez_unbound:textures/entities/cursed_cat_glow.png");

    public CursedCatRenderer(EntityRendererProvider.Context context) {
        super(context, new CatModel<>(context.m_174023_(ModelLayers.f_171272_)), 0.4F);

        // The layer draws the parent model as already posed for the body, so the glow follows
        // every limb.
        this.m_115326_(new RenderLayer<>(this) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, CursedCatEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (entity.isTransformed()) {
                    DyeColor dyeColor = entity.getGlowColor();
                    // The dye colour's three float components become the tint, and alpha is fixed
                    // at 1.
                    float[] colors = dyeColor.m_41068_();
                    float r = colors[0], g = colors[1], b = colors[2];

                    VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110488_(GLOW_TEXTURE));
                    // Packed light 0xF00000 draws the glow at full brightness whatever the
                    // surrounding light. The overlay still comes from the entity, so its hurt tint
                    // shows.
                    this.m_117386_().m_7695_(poseStack, vertexConsumer, 0xF00000, LivingEntityRenderer.m_115338_(entity, 0.0F), r, g, b, 1.0F);
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(CursedCatEntity entity) {
        // Only progress above 0.8 switches to the angry texture; 0.8 itself still uses the normal
        // one.
        if (entity.getTransformationProgress() > 0.8F) {
            return new ResourceLocation("ez_unbound:textures/entities/cursed_cat_angry.png");
        }
        return new ResourceLocation("ez_unbound:textures/entities/cursed_cat.png");
    }

    @Override
    protected void m_7546_(CursedCatEntity entity, PoseStack poseStack, float partialTickTime) {
        // Progress 0.5 scales the cat by 1.4, and progress 1.0 scales it by 1.8.
        float scale = 1.0F + (entity.getTransformationProgress() * 0.8F);
        poseStack.m_85841_(scale, scale, scale);
    }
}

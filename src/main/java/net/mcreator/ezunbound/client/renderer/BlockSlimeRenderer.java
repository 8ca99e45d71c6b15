/*
 * Draws a slime entity with the magma cube model, picks its texture from the entity's variant
 * number, and sizes both the body and the shadow from the entity's size. Before each frame the
 * shadow radius is set from the size. The base render then runs, and it calls the scale and
 * rotation hooks below. Whether the entity is awake changes both the scale factor and whether body
 * yaw is applied.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.BlockSlimeEntity;
import net.minecraft.client.model.LavaSlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlockSlimeRenderer extends MobRenderer<BlockSlimeEntity, LavaSlimeModel<BlockSlimeEntity>> {

    public BlockSlimeRenderer(EntityRendererProvider.Context context) {
        super(context, new LavaSlimeModel<>(context.m_174023_(ModelLayers.f_171197_)), 0.25f);
    }

    @Override
    public ResourceLocation m_5478_(BlockSlimeEntity entity) {
        // Variants 1 to 6 each have their own texture. 0, negative values and anything above 6
        // fall back to the dirt texture.
        String variantName = switch (entity.getVariant()) {
            case 1 -> "slime_end";
            case 2 -> "slime_gravel";
            case 3 -> "slime_nether";
            case 4 -> "slime_sand";
            case 5 -> "slime_snow";
            case 6 -> "slime_stone";
            default -> "slime_dirt";
        };
        return new ResourceLocation("ez_unbound", "textures/entities/" + variantName + ".png");
    }

    @Override
    public void m_7392_(BlockSlimeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float size = entity.m_33632_();

        // The shadow radius must be set here, before the base render draws the shadow. Size 1 or
        // below gets 0.15, otherwise 0.2 per size step, so size 4 gives 0.8.
        if (size <= 1) {
            this.f_114477_ = 0.15f;
        } else {
            this.f_114477_ = size * 0.2f;
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(BlockSlimeEntity entity, PoseStack poseStack, float partialTickTime) {
        float sizeScale = entity.m_33632_();
        // Pose stack scales multiply, so size 2 doubles the model. While awake, the 0.99 factor
        // gives 1.98 instead.
        if (!entity.isAwake()) {
            poseStack.m_85841_(sizeScale, sizeScale, sizeScale);
        } else {
            float squash = 0.99f;
            poseStack.m_85841_(squash * sizeScale, squash * sizeScale, squash * sizeScale);
        }
    }

    @Override
    protected void m_7523_(BlockSlimeEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // When not awake, the yaw passed on is 0, so the body is drawn without turning to its yaw.
        if (!entity.isAwake()) {
            super.m_7523_(entity, poseStack, ageInTicks, 0, partialTicks);
        } else {
            super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTicks);
        }
    }
}

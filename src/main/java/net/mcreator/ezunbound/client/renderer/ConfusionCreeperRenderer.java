/*
 * Draws a creeper-shaped mob whose texture follows its variant, and which wobbles and stretches as
 * it swells before exploding. Swell distortion, baby sizing and a powered enlargement are all
 * applied in the scale hook. The head sizing lives on a model subclass. That model draws every
 * entity of this type, so the head size must be set again on every frame. When the entity reports
 * itself powered, an extra layer redraws a copy of the pose with a scrolling swirl texture.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.ezunbound.entity.ConfusionCreeperEntity;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ConfusionCreeperRenderer extends MobRenderer<ConfusionCreeperEntity, ConfusionCreeperRenderer.CustomCreeperModel> {

    public ConfusionCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new CustomCreeperModel(context.m_174023_(ModelLayers.f_171285_)), 0.5f);
        this.m_115326_(new CustomPowerLayer(this, context));
    }

    @Override
    public ResourceLocation m_5478_(ConfusionCreeperEntity entity) {
        // Variants 1 to 3 get their own textures. Any other value, including 0, uses the tp
        // texture.
        String texture = switch (entity.getVariant()) {
            case 1 -> "creeper_poison";
            case 2 -> "creeper_regen";
            case 3 -> "creeper_blue";
            default -> "creeper_tp";
        };
        return new ResourceLocation("ez_unbound", "textures/entities/" + texture + ".png");
    }

    @Override
    protected void m_7546_(ConfusionCreeperEntity entity, PoseStack poseStack, float partialTickTime) {
        // Swell is interpolated by partial tick. At zero there is no wobble.
        float swell = entity.m_32320_(partialTickTime);

        // Example with swell 0.5: base scale is 1.2, wave speed is 3 + 2.5 = 5.5, and glitch
        // amplitude is 0.25 * 0.45 = 0.1125. Each axis then swings about 1.2 ± 0.11, with Y
        // swinging a little less.
        float baseScale = 1.0F + swell * 0.4F;
        float scaleX = baseScale, scaleY = baseScale, scaleZ = baseScale;

        // The threshold keeps an idle creeper at exactly 1.0 scale, with no sine noise.
        if (swell > 0.01F) {
            float time = (entity.f_19797_ + partialTickTime) * (3.0F + swell * 5.0F);
            float glitchIntensity = (float) Math.pow(swell, 2.0) * 0.45F;

            scaleX += Mth.m_14031_(time * 2.5F) * glitchIntensity;
            scaleY -= Mth.m_14089_(time * 3.8F) * (glitchIntensity * 0.8F);
            scaleZ += Mth.m_14031_(time * 4.2F + 1.5F) * glitchIntensity;

            // Side-to-side translation only starts above 0.7 swell. At full swell 1.0 the jitter
            // amplitude is 0.3 * 0.15 = 0.045.
            if (swell > 0.7F) {
                float jitter = (swell - 0.7F) * 0.15F;
                poseStack.m_252880_(Mth.m_14031_(time * 10.0F) * jitter, 0.0F, Mth.m_14089_(time * 12.0F) * jitter);
            }
        }

        // The else branch matters because the model is shared. Without it, a baby's enlarged head
        // would stay on the next adult drawn.
        if (entity.m_6162_()) {
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            this.f_115290_.setBabyScale(true);
        } else {
            this.f_115290_.setBabyScale(false);
        }

        // Pose stack scales multiply, so a powered baby at rest ends at 0.5 * 1.0 * 1.1 = 0.55.
        poseStack.m_85841_(scaleX, scaleY, scaleZ);

        if (entity.isPoweredCustom()) {
            poseStack.m_85841_(1.1F, 1.1F, 1.1F);
        }
    }

    public static class CustomCreeperModel extends CreeperModel<ConfusionCreeperEntity> {
        /**
         * The head part is kept in a field so its scale and offset can be changed without a lookup
         * each frame.
         */
        private final ModelPart headPart;

        public CustomCreeperModel(ModelPart root) {
            super(root);
            this.headPart = root.m_171324_("head");
        }

        /**
         * A baby head is scaled 1.7 on each axis and moved to Y 12 to sit on the halved body.
         * Adults get scale 1.0 and Y 6.
         */
        public void setBabyScale(boolean isBaby) {
            if (isBaby) {
                this.headPart.f_233553_ = 1.7F;
                this.headPart.f_233554_ = 1.7F;
                this.headPart.f_233555_ = 1.7F;
                this.headPart.f_104201_ = 12.0F;
            } else {
                this.headPart.f_233553_ = 1.0F;
                this.headPart.f_233554_ = 1.0F;
                this.headPart.f_233555_ = 1.0F;
                this.headPart.f_104201_ = 6.0F;
            }
        }
    }

    private static class CustomPowerLayer extends RenderLayer<ConfusionCreeperEntity, CustomCreeperModel> {
        private static final ResourceLocation POWER_LOCATION = new ResourceLocation("ez_unbound", "textures/entities/creeper_armor.png");
        /**
         * This is a separate model instance built from its own layer, so changing its head here
         * does not touch the main model.
         */
        private final CustomCreeperModel powerModel;

        public CustomPowerLayer(RenderLayerParent<ConfusionCreeperEntity, CustomCreeperModel> parent, EntityRendererProvider.Context context) {
            super(parent);
            this.powerModel = new CustomCreeperModel(context.m_174023_(ModelLayers.f_171129_));
        }

        @Override
        public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ConfusionCreeperEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            if (entity.isPoweredCustom()) {
                float animTime = entity.f_19797_ + partialTicks;
                // The parent model's properties are copied first, so the overlay stays in step
                // with the body before its pose is set up.
                this.m_117386_().m_102624_(this.powerModel);
                this.powerModel.setBabyScale(entity.m_6162_());

                // The texture offsets grow by 0.01 per tick in both U and V, so the swirl slides
                // one full texture width every 100 ticks.
                VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110436_(POWER_LOCATION, animTime * 0.01F, animTime * 0.01F));
                this.powerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // The overlay is drawn at half-intensity grey with the default overlay, after
                // posing with the same animation arguments as the body.
                this.powerModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
            }
        }
    }
}

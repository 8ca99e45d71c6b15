/*
 * Draws a deer with keyframed animations and a texture chosen by variant; variant 4 also gets a
 * glowing nose layer. Babies are shrunk and given a smaller shadow in the scale hook. The model
 * subclass wraps a hierarchical animator around the model's root part. Each frame the animator
 * resets every part, aims the head, tilts the body in the air, and plays the idle, walk, jump, eat
 * and horn animations from the entity's animation states. The base model's own setup runs after
 * that.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.model.ModelDeer;
import net.mcreator.ezunbound.client.model.animations.ModelDeerAnimation;
import net.mcreator.ezunbound.entity.DeerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class DeerRenderer extends MobRenderer<DeerEntity, ModelDeer<DeerEntity>> {

    public DeerRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.m_174023_(ModelDeer.LAYER_LOCATION)), 0.5f);

        this.m_115326_(new EyesLayer<DeerEntity, ModelDeer<DeerEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("ez_unbound:textures/entities/deer_rudolph_glow.png"));
            }

            @Override
            public void m_6494_(PoseStack ms, MultiBufferSource buffer, int packedLight, DeerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Glowing nose layer only for the Rudolph variant
                if (entity.getVariant() == 4) {
                    super.m_6494_(ms, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    protected void m_7546_(DeerEntity entity, PoseStack poseStack, float partialTick) {
        // Both branches set the shadow radius because the renderer is shared. Otherwise a baby's
        // 0.25 would stick to the next adult drawn.
        if (entity.m_6162_()) {
            poseStack.m_85841_(0.45f, 0.45f, 0.45f);
            this.f_114477_ = 0.25f;
        } else {
            poseStack.m_85841_(1.0f, 1.0f, 1.0f);
            this.f_114477_ = 0.5f;
        }
    }

    @Override
    public ResourceLocation m_5478_(DeerEntity entity) {
        // Variants 1 to 4 map to their own textures; 0 and any other value use brown.
        return switch (entity.getVariant()) {
            case 1 -> new ResourceLocation("ez_unbound:textures/entities/deer_copper.png");
            case 2 -> new ResourceLocation("ez_unbound:textures/entities/deer_grey.png");
            case 3 -> new ResourceLocation("ez_unbound:textures/entities/deer_plain.png");
            case 4 -> new ResourceLocation("ez_unbound:textures/entities/deer_rudolph.png");
            default -> new ResourceLocation("ez_unbound:textures/entities/deer_brown.png");
        };
    }

    private static final class AnimatedModel extends ModelDeer<DeerEntity> {
        private final ModelPart realRoot;
        private final ModelPart head;
        /**
         * The anonymous model reads realRoot and head only when its methods are called. The
         * constructor has assigned them by then, even though this field is initialised first.
         */
        private final HierarchicalModel<DeerEntity> animator = new HierarchicalModel<>() {
            @Override
            public ModelPart m_142109_() {
                return realRoot;
            }

            @Override
            public void m_6973_(DeerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Every part first returns to its default pose, because the animation calls below
                // add onto the current pose and would build up across frames.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // While eating, the head is left to the eat animation instead of following the
                // look angles. Those angles arrive in degrees and are converted to radians.
                if (entity.eatAnimationTick <= 0) {
                    head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
                    head.f_104203_ = headPitch * ((float) Math.PI / 180F);
                }

                // In the air, the whole root pitches against vertical speed. Rising at 0.4 gives
                // -0.24 radians, and falling tilts it the other way.
                if (!entity.m_20096_()) {
                    float jumpProgress = (float) entity.m_20184_().f_82480_;
                    m_142109_().f_104203_ = jumpProgress * -0.6F;
                }

                // Idle plays 1.4 times faster while limb swing amount is above 0.01.
                float idleSpeed = limbSwingAmount > 0.01F ? 1.4F : 1.0F;
                this.m_233385_(entity.idleAnimationState, ModelDeerAnimation.idle, ageInTicks, idleSpeed);
                // The walk animation uses a maximum speed of 2 and a limb swing scale of 2.5.
                this.m_267799_(ModelDeerAnimation.walk, limbSwing, limbSwingAmount, 2f, 2.5f);

                this.m_233385_(entity.jumpAnimationState, ModelDeerAnimation.jump, ageInTicks, 1f);
                this.m_233385_(entity.eatAnimationState, ModelDeerAnimation.eat, ageInTicks, 1f);

                // Babies always use the no-horns animation; adults choose by hasHorns.
                if (entity.m_6162_()) {
                    this.m_233385_(entity.babyAnimationState, ModelDeerAnimation.baby, ageInTicks, 1f);
                    this.m_233385_(entity.noHornsAnimationState, ModelDeerAnimation.no_horns, ageInTicks, 1f);
                } else {
                    if (entity.hasHorns()) {
                        this.m_233385_(entity.yesHornsAnimationState, ModelDeerAnimation.yes_horns, ageInTicks, 1f);
                    } else {
                        this.m_233385_(entity.noHornsAnimationState, ModelDeerAnimation.no_horns, ageInTicks, 1f);
                    }
                }
            }
        };

        public AnimatedModel(ModelPart modelPart) {
            super(modelPart);
            this.realRoot = modelPart.m_171324_("root");
            this.head = realRoot.m_171324_("head");
        }

        @Override
        public void m_6973_(DeerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The animator runs first and the base model's setup second, so anything the base
            // applies lands on top of the animated pose.
            animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}

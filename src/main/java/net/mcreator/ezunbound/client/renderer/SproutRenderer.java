/*
 * Draws the sprout mob with a wrapped model whose animation runs through an inner
 * HierarchicalModel. The texture is picked by variant number. When the sprout is riding a client
 * player, m_7546_ ties it to the rider's head part instead of applying the usual baby or adult
 * scale. The inner model's root is the "root" child read in the AnimatedModel constructor, and
 * every pose update is handed on to that inner model.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.model.ModelSprout;
import net.mcreator.ezunbound.client.model.animations.ModelSproutAnimation;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

public class SproutRenderer extends MobRenderer<SproutEntity, ModelSprout<SproutEntity>> {

    public SproutRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new AnimatedModel(ctx.m_174023_(ModelSprout.LAYER_LOCATION)), 0.3F);
    }

    @Override
    protected void m_7546_(SproutEntity entity, PoseStack poseStack, float partialTick) {
        // Both checks are needed. A sprout riding a non-player, or one whose vehicle's renderer is
        // not a PlayerRenderer, takes the normal scaling path below.
        if (entity.m_20159_() && entity.m_20202_() instanceof AbstractClientPlayer player) {

            EntityRenderer<? super AbstractClientPlayer> renderer =
                    Minecraft.m_91087_().m_91290_().m_114382_(player);

            if (renderer instanceof PlayerRenderer playerRenderer) {
                ModelPart head = playerRenderer.m_7200_().f_102808_;

                // The offsets grow with the head's x rotation so the sprout stays seated as the
                // head tilts. At a value of 0.4, dynamicZ = -0.1 and dynamicY = 0.1, so the y
                // shift is -0.01 - 0.1 = -0.11, or -0.19 when crouching.
                float dynamicZ = -head.f_104203_ * 0.25F;
                float dynamicY = Math.abs(head.f_104203_) * 0.25F;

                float shiftY = player.m_6047_() ? -0.08F : 0.0F;

                // The head's transform goes onto the pose stack first. The translate and 0.85
                // scale that follow are then measured in the head's own space.
                head.m_104299_(poseStack);
                poseStack.m_85837_(0, -0.01 - dynamicY + shiftY, dynamicZ);
                poseStack.m_85841_(0.85F, 0.85F, 0.85F);
                return; // overrides scaling if riding
            }
        }

        // normal behavior
        float scale = entity.m_6162_() ? 0.5f : 1.0f;
        // Baby sprouts (m_6162_) are drawn at half size. This step is skipped entirely while the
        // sprout sits on a player's head, where 0.85 is used instead.
        poseStack.m_85841_(scale, scale, scale);
    }


    @Override
    public ResourceLocation m_5478_(SproutEntity entity) {
        // Variants 1 to 5 each have their own file. Any other value, including 0, 6 or a negative
        // number, gets the blue texture. A new ResourceLocation is built on every call.
        return switch (entity.getVariant()) {
            case 1 -> new ResourceLocation("ez_unbound:textures/entities/sprout_red.png");
            case 2 -> new ResourceLocation("ez_unbound:textures/entities/sprout_orange.png");
            case 3 -> new ResourceLocation("ez_unbound:textures/entities/sprout_yellow.png");
            case 4 -> new ResourceLocation("ez_unbound:textures/entities/sprout_green.png");
            case 5 -> new ResourceLocation("ez_unbound:textures/entities/sprout_purple.png");
            default -> new ResourceLocation("ez_unbound:textures/entities/sprout_blue.png");
        };
    }

    // Animated model
    private static final class AnimatedModel extends ModelSprout<SproutEntity> {

        /**
         * The named "root" child, not the part handed to the constructor. The animator treats it
         * as its root, so animations and pose resets act on that subtree.
         */
        private final ModelPart realRoot;

        private final HierarchicalModel<SproutEntity> animator =
                new HierarchicalModel<>() {

                    @Override
                    public ModelPart m_142109_() {
                        // This is read when it is called, not when the field is set up. That
                        // matters because the animator field is initialised before the constructor
                        // body assigns realRoot.
                        return AnimatedModel.this.realRoot;
                    }

                    @Override
                    public void m_6973_(
                            SproutEntity entity,
                            float limbSwing,
                            float limbSwingAmount,
                            float ageInTicks,
                            float netHeadYaw,
                            float headPitch) {

                        // Each part is reset to its default pose before any animation runs.
                        // Without this, rotations from the last frame would pile up with this
                        // frame's keyframes.
                        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                        String state = entity.getAnimState();

                        // The wake animation is applied on every frame, whatever the state. The
                        // state checks below then add their own animations after it.
                        this.m_233385_(entity.wakeAnim, ModelSproutAnimation.wake, ageInTicks, 1f);

                        if (state.equals("sleep"))
                            this.m_233385_(entity.sleepAnim, ModelSproutAnimation.sleep, ageInTicks, 1f);

                        // Idle needs a motion value below 0.001 and walk needs one above it. At
                        // exactly 0.001 neither plays. "fresh" takes priority over idle because of
                        // the else.
                        if (state.equals("fresh"))
                            this.m_233385_(entity.freshAnim, ModelSproutAnimation.fresh, ageInTicks, 1f);
                        else if (state.equals("idle") && entity.m_20184_().m_165925_() < 0.001)
                            this.m_233385_(entity.idleAnim, ModelSproutAnimation.idle, ageInTicks, 0.5f);

                        if (entity.m_20184_().m_165925_() > 0.001)
                            this.m_267799_(ModelSproutAnimation.walk, limbSwing, limbSwingAmount, 2, 2.5f);
                    }
                };

        /**
         * m_171324_ looks up the "root" child by name, so the baked layer must contain a part with
         * that name.
         */
        public AnimatedModel(ModelPart modelPart) {
            super(modelPart);
            this.realRoot = modelPart.m_171324_("root");
        }

        @Override
        public void m_6973_(
                SproutEntity entity,
                float limbSwing,
                float limbSwingAmount,
                float ageInTicks,
                float netHeadYaw,
                float headPitch) {

            // Every pose update goes straight to the inner animator. ModelSprout's own m_6973_ is
            // never called.
            animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}

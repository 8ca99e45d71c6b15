/*
 * Draws the warg. The texture switches to an angry version when enraged, and the baby and adult
 * scales differ. An extra layer draws eyes in night mode and a dyed collar when the warg is tamed.
 * Its model wraps an inner HierarchicalModel that plays keyframe animations. After that, a head
 * part found by name is turned toward the look direction unless the howl animation is running.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Optional;

import net.mcreator.ezunbound.client.model.Modelwarg;
import net.mcreator.ezunbound.client.model.animations.wargAnimation;
import net.mcreator.ezunbound.entity.WargEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class WargRenderer extends MobRenderer<WargEntity, Modelwarg<WargEntity>> {

    public WargRenderer(EntityRendererProvider.Context ctx) {
        super(ctx,
                new AnimatedModel(ctx.m_174023_(Modelwarg.LAYER_LOCATION)),
                0.6f);

        m_115326_(new RenderLayer<WargEntity, Modelwarg<WargEntity>>(this) {
            @Override
            public void m_6494_(
                    PoseStack poseStack,
                    MultiBufferSource bufferSource,
                    int light,
                    WargEntity entity,
                    float limbSwing,
                    float limbSwingAmount,
                    float partialTicks,
                    float ageInTicks,
                    float netHeadYaw,
                    float headPitch) {

                // An entity with m_20145_ set draws neither eyes nor collar. This layer still
                // draws them even when the base body is handled differently.
                if (entity.m_20145_())
                    return;

                if (entity.isNightMode()) {
                    ResourceLocation eyesTexture =
                            new ResourceLocation("ez_unbound", "textures/entities/warg_eyes.png");

                    VertexConsumer eyesBuffer =
                            bufferSource.m_6299_(RenderType.m_110488_(eyesTexture));

                    // The eyes use the RenderType from m_110488_ and the overlay from m_115338_
                    // with a 0f argument, in plain white. They are drawn before the collar, so the
                    // collar pass lands on top of the eyes wherever the two overlap.
                    this.m_117386_().m_7695_(
                            poseStack,
                            eyesBuffer,
                            light,
                            LivingEntityRenderer.m_115338_(entity, 0f),
                            1f, 1f, 1f, 1f
                    );
                }

                if (entity.m_21824_()) {
                    ResourceLocation collarTexture =
                            new ResourceLocation("ez_unbound", "textures/entities/warg_collar.png");

                    // Three colour floats from the collar's DyeColor become the vertex tint for
                    // the collar pass, with alpha fixed at 1.
                    float[] color = entity.getCollarColor().m_41068_();

                    VertexConsumer collarBuffer =
                            bufferSource.m_6299_(RenderType.m_110458_(collarTexture));

                    this.m_117386_().m_7695_(
                            poseStack,
                            collarBuffer,
                            light,
                            LivingEntityRenderer.m_115338_(entity, 0f),
                            color[0], color[1], color[2], 1f
                    );
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(WargEntity entity) {
        // Being enraged is checked alone. Night mode and being tamed do not change the base
        // texture, only the layers drawn on top.
        if (entity.isEnraged()) {
            return new ResourceLocation("ez_unbound", "textures/entities/warg_angry.png");
        }
        return new ResourceLocation("ez_unbound", "textures/entities/warg.png");
    }

    @Override
    protected void m_7546_(WargEntity entity, PoseStack poseStack, float partialTick) {
        // A baby is drawn at exactly half the adult scale: 0.55 against 1.1.
        float scale = entity.m_6162_() ? 0.55f : 1.1f;
        poseStack.m_85841_(scale, scale, scale);
    }



    // =====================================================================
    // ANIMATED MODEL
    // =====================================================================

    private static final class AnimatedModel extends Modelwarg<WargEntity> {

        /**
         * Here the whole baked part is used as the animator's root. In SproutRenderer, by
         * contrast, a "root" child is used.
         */
        private final ModelPart root;
        private final ModelPart headPart;

        private final HierarchicalModel<WargEntity> animator =
                new HierarchicalModel<>() {
                    @Override
                    public ModelPart m_142109_() {
                        return root;
                    }

                    @Override
                    public void m_6973_(
                            WargEntity entity,
                            float limbSwing,
                            float limbSwingAmount,
                            float ageInTicks,
                            float netHeadYaw,
                            float headPitch) {

                        // Resetting first keeps the idle, sit, walk, attack, howl and baby
                        // animations from building up over frames.
                        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                        this.m_233385_(entity.idleAnimationState, wargAnimation.idle, ageInTicks, 0.5f);

                        // Sitting and walking exclude each other: a sitting warg never plays walk,
                        // even while moving. Attack, howl and baby are applied after these,
                        // whatever the sit or walk state.
                        if (entity.m_21825_()) {
                            this.m_233385_(entity.sitAnimationState, wargAnimation.sit, ageInTicks, 1f);
                        }
                        else if (entity.m_20184_().m_165925_() > 1e-6) {
                            this.m_267799_(wargAnimation.walk, limbSwing, limbSwingAmount, 2.5f, 2.5f);
                        }

                        this.m_233385_(entity.attackAnimationState, wargAnimation.attack, ageInTicks, 1f);
                        this.m_233385_(entity.howlAnimationState, wargAnimation.howl, ageInTicks, 1f);

                        if (entity.m_6162_()) {
                            this.m_233385_(entity.babyAnimationState, wargAnimation.baby, ageInTicks, 1f);
                        }
                    }
                };

        public AnimatedModel(ModelPart root) {
            super(root);
            this.root = root;

            // Takes "head" if it exists, otherwise "head1", otherwise null. The "head1" search
            // runs every time, because orElse evaluates its argument first. A null result just
            // turns off the head turning in m_6973_.
            this.headPart = findPart(root, "head")
                    .orElse(findPart(root, "head1").orElse(null));
        }

        /**
         * Looks only in the given part and in its direct children. A part nested any deeper is not
         * found.
         */
        private Optional<ModelPart> findPart(ModelPart parent, String name) {
            if (parent.m_233562_(name))
                return Optional.of(parent.m_171324_(name));

            // The child list is copied into a List first. Any exception while probing one child is
            // swallowed, and the search moves on to the next child.
            for (ModelPart child : parent.m_171331_().toList()) {
                try {
                    if (child.m_233562_(name))
                        return Optional.of(child.m_171324_(name));
                } catch (Exception ignored) {}
            }
            return Optional.empty();
        }

        @Override
        public void m_6973_(
                WargEntity entity,
                float limbSwing,
                float limbSwingAmount,
                float ageInTicks,
                float netHeadYaw,
                float headPitch) {

            animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            // This runs after the animator, so while howl is not playing, these rotations replace
            // whatever the animations set on the head. While howl plays, the head keeps the howl
            // animation's pose.
            if (headPart != null && !entity.howlAnimationState.m_216984_()) {
                // Degrees become radians, then are damped to 65%. A 40° yaw becomes about 0.698 ×
                // 0.65 ≈ 0.454 rad.
                headPart.f_104204_ = netHeadYaw * ((float) Math.PI / 180F) * 0.65f;
                headPart.f_104203_ = headPitch * ((float) Math.PI / 180F) * 0.65f;
            }
        }
    }
}

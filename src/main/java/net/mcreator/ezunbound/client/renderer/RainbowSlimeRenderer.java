/*
 * Picks the look of the rainbow slime at draw time. The texture comes from the entity's potion
 * colour, and two values follow its current size: a radius field, recomputed on every m_7392_ call
 * before the parent draws, and a pose-stack scale applied in m_7546_. The model is the stock slime
 * model, and a SlimeOuterLayer draws over it.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Every texture constant is built once and shared. m_5478_ hands back the same instances on every
 * call rather than building new locations per frame.
 */
public class RainbowSlimeRenderer extends MobRenderer<RainbowSlimeEntity, SlimeModel<RainbowSlimeEntity>> {

    private static final ResourceLocation TEXTURE_BASE =
            new ResourceLocation("ez_unbound:textures/entities/slime_water.png");

    private static final ResourceLocation TEXTURE_RED =
            new ResourceLocation("ez_unbound:textures/entities/slime_instant_health.png");

    private static final ResourceLocation TEXTURE_GREEN =
            new ResourceLocation("ez_unbound:textures/entities/slime_poison.png");

    private static final ResourceLocation TEXTURE_BLUE =
            new ResourceLocation("ez_unbound:textures/entities/slime_night_vision.png");

    private static final ResourceLocation TEXTURE_FIRE =
            new ResourceLocation("ez_unbound:textures/entities/slime_fire_resistance.png");

    private static final ResourceLocation TEXTURE_RESIST =
            new ResourceLocation("ez_unbound:textures/entities/slime_purple.png");

    private static final ResourceLocation TEXTURE_REGEN =
            new ResourceLocation("ez_unbound:textures/entities/slime_regeneration.png");

    private static final ResourceLocation TEXTURE_BLIND =
            new ResourceLocation("ez_unbound:textures/entities/slime_blindness.png");

    private static final ResourceLocation TEXTURE_HARM =
            new ResourceLocation("ez_unbound:textures/entities/slime_instant_damage.png");

    private static final ResourceLocation TEXTURE_JUMP =
            new ResourceLocation("ez_unbound:textures/entities/slime_jump.png");

    private static final ResourceLocation TEXTURE_INVIS =
            new ResourceLocation("ez_unbound:textures/entities/slime_invisibility.png");

    public RainbowSlimeRenderer(EntityRendererProvider.Context ctx) {
        // The 0.7f passed here is only a starting radius, because m_7392_ overwrites f_114477_
        // before every draw.
        super(ctx, new SlimeModel<>(ctx.m_174023_(ModelLayers.f_171241_)), 0.7f);

        // The outer layer is given this renderer as its parent, so it draws with the same model
        // and pose the renderer sets up.
        m_115326_(new SlimeOuterLayer<>(this, ctx.m_174027_()));
    }

    @Override
    public void m_7392_(
            RainbowSlimeEntity entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight) {
        // Recomputed each frame, so a slime that changes size keeps a matching radius. For
        // example, a size value of 2.0 gives 0.25 × 2.0 × 1.3 = 0.65. The assignment must come
        // before super.m_7392_, which reads the field during the draw.
        f_114477_ = 0.25F * (float) entity.m_20191_().m_82362_() * 1.3F;
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(
            RainbowSlimeEntity entity,
            PoseStack poseStack,
            float partialTickTime
    ) {
        // Pose-stack scales multiply together, so this 0.999 shrinks the result of the size scale
        // below by a hair. With a size of 1.0, the net scale is 0.999 × 2.1 ≈ 2.098.
        float baseScale = 0.999f;
        poseStack.m_85841_(baseScale, baseScale, baseScale);

        float sizeFactor = (float) entity.m_20191_().m_82362_() * 2.1f;

        // A size of zero or below would collapse or mirror the model, so it falls back to a plain
        // scale of 1.0.
        if (sizeFactor <= 0) {
            sizeFactor = 1.0f;
        }

        poseStack.m_85841_(sizeFactor, sizeFactor, sizeFactor);
    }

    @Override
    public ResourceLocation m_5478_(RainbowSlimeEntity entity) {
        // Only an exact colour match picks a special texture. A colour off by a single bit, such
        // as 0xFF0001, falls through to default and gets TEXTURE_BASE.
        return switch (entity.getPotionColor()) {
            case 0xFF0000 ->
                    TEXTURE_RED;

            case 0x00FF00 ->
                    TEXTURE_GREEN;

            case 0x0000FF ->
                    TEXTURE_BLUE;

            case 0xFFFF00 ->
                    TEXTURE_FIRE;

            case 0x9D31FF ->
                    TEXTURE_RESIST;

            case 0xF858FF ->
                    TEXTURE_REGEN;

            case 0x555555 ->
                    TEXTURE_BLIND;

            case 0x330000 ->
                    TEXTURE_HARM;

            case 0x22FF88 ->
                    TEXTURE_JUMP;

            case 0xFFFFFF ->
                    TEXTURE_INVIS;

            default ->
                    TEXTURE_BASE;
        };
    }
}

/*
 * Draws a humanoid mob with the wide-arm player model, a fixed texture, and an armour layer built
 * from the inner and outer armour models. Before each frame it sets the arm poses from the
 * main-hand item, so bows and crossbows are held properly, and then hands off to the base render.
 * The render type hook decides whether anything is drawn, and the scale hook shrinks the model
 * slightly.
 */
package net.mcreator.ezunbound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public class FallenHeroRenderer extends HumanoidMobRenderer<FallenHeroEntity, HumanoidModel<FallenHeroEntity>> {

    public FallenHeroRenderer(EntityRendererProvider.Context context) {
        // Passing false selects the wide-arm rather than the slim-arm player model.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);

        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()));
    }

    @Override
    public void m_7392_(FallenHeroEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The pose must be set before the base render, because that render poses and draws the
        // model from these fields.
        this.setupModelPose(entity);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    private void setupModelPose(FallenHeroEntity entity) {
        HumanoidModel<FallenHeroEntity> model = this.m_7200_();
        ItemStack mainHand = entity.m_21205_();

        // Both arm poses are reset every frame because one model is shared by all entities of this
        // type. An empty main hand leaves both at EMPTY.
        model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        model.f_102816_ = HumanoidModel.ArmPose.EMPTY;

        if (!mainHand.m_41619_()) {
            // Charging is checked before the item type, so a crossbow being loaded shows the
            // charge pose rather than the hold pose. Only one arm's pose is ever changed from
            // EMPTY, and an item that is neither bow nor crossbow leaves it EMPTY.
            if (entity.isChargingCrossbow()) {
                model.f_102816_ = HumanoidModel.ArmPose.CROSSBOW_CHARGE;
            } else if (mainHand.m_41720_() instanceof BowItem) {
                model.f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
            } else if (mainHand.m_41720_() instanceof CrossbowItem) {
                model.f_102816_ = HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }
        }
    }

    @Override
    @Nullable
    protected RenderType m_7225_(FallenHeroEntity entity, boolean bodyVisible, boolean translucent, boolean shadow) {
        // Nothing is drawn while invisible, unless the body is seen translucently; otherwise it is
        // built from the texture.
        if (!bodyVisible && !translucent) return null;
        return RenderType.m_110473_(this.m_5478_(entity));
    }

    @Override
    public ResourceLocation m_5478_(FallenHeroEntity entity) {
        return new ResourceLocation("ez_unbound:textures/entities/fallen_hero.png");
    }

    @Override
    protected void m_7546_(FallenHeroEntity entity, PoseStack poseStack, float partialTickTime) {
        // 0.9375 is 15/16, so the model is drawn at 15/16 of its size on every axis.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}

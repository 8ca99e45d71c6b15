/*
 * Builds the warg's parts directly on the mesh root and draws them through the baked part. No part
 * is offset to the ground, so positions are absolute, with y 24 as the ground line. The
 * constructor keeps the baked part itself, and m_7695_ renders it with all its children. m_6973_
 * is empty.
 */
package net.mcreator.ezunbound.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Warg model. The parts hang straight under the baked part, which is drawn whole (wargAnimation's
 * "root" bone moves it); the boxes are placeholders for the Blockbench shapes.
 */
public class Modelwarg<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ez_unbound", "modelwarg"), "main");
    private final ModelPart root;

    public Modelwarg(ModelPart root) {
        // No child lookup is done here; the whole baked tree is kept, including the legs, which
        // are siblings of the body rather than its children.
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head pivots at y 8, z -10, ahead of the body. Its box runs z -7 to 1, so it reaches
        // back toward the body's front.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -7.0F, 8.0F, 7.0F, 8.0F), PartPose.m_171419_(0.0F, 8.0F, -10.0F));
        // The ears are placed at x ±2.5 on the head's top at -4, inside the 8-wide head.
        head.m_171599_("ear1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 1.0F), PartPose.m_171419_(2.5F, -4.0F, -2.0F));
        head.m_171599_("ear2", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 1.0F), PartPose.m_171419_(-2.5F, -4.0F, -2.0F));
        // The front body box spans y 5 to 15 and z -8 to 0 from its pivot, so it covers only the
        // front half.
        PartDefinition body1 = partdefinition.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-5.0F, -5.0F, -8.0F, 10.0F, 10.0F, 8.0F), PartPose.m_171419_(0.0F, 10.0F, -1.0F));
        // body2 shares body1's pivot and extends from z 0 to 10, continuing the body backward.
        // Being a child, it follows body1's rotation.
        PartDefinition body2 = body1.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171481_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 10.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The tail hangs from z 10, body2's rear face, so it moves with both body pieces.
        body2.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(36, 20).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F), PartPose.m_171419_(0.0F, -2.0F, 10.0F));
        // Each leg pivots at y 14 with a 10-high box ending at 24, the ground line. Front and back
        // pairs differ by z, -6 and 7.
        partdefinition.m_171599_("legLF2", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F), PartPose.m_171419_(3.0F, 14.0F, -6.0F));
        partdefinition.m_171599_("legRF2", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F), PartPose.m_171419_(-3.0F, 14.0F, -6.0F));
        partdefinition.m_171599_("legLB2", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F), PartPose.m_171419_(3.0F, 14.0F, 7.0F));
        partdefinition.m_171599_("legRB2", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F), PartPose.m_171419_(-3.0F, 14.0F, 7.0F));
        // Texture size 64×64 bounds the UV offsets above.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

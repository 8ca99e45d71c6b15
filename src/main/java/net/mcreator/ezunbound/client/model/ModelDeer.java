/*
 * Builds the deer's part tree and draws it. createBodyLayer defines the boxes and pivots on a
 * 64×64 texture. The constructor takes the baked tree and keeps its "root" child, and m_7695_
 * renders that child together with everything beneath it. m_6973_ is empty, so this class never
 * poses any part itself.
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
 * Deer model. Every part hangs under "root", with "head" a direct child of it; the boxes are
 * placeholders for the Blockbench shapes. Part names must match ModelDeerAnimation's bones.
 */
public class ModelDeer<T extends Entity> extends EntityModel<T> {
    /**
     * Key for the mesh "model_deer"/"main"; the same location must be used when registering
     * createBodyLayer and when baking the part passed to the constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ez_unbound", "model_deer"), "main");
    private final ModelPart root;

    public ModelDeer(ModelPart root) {
        // The name here must match the top part created in createBodyLayer.
        this.root = root.m_171324_("root");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Model y grows downward and 24 is the ground line, so children use negative y to rise
        // from the feet.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The 8×8×16 body box is centred on its pivot. With the pivot at -14 the box spans y -18
        // to -10, so its underside meets the leg tops at -10.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 16.0F), PartPose.m_171419_(0.0F, -14.0F, 0.0F));
        // The tail is a child of the body so it follows the body's rotation. Its z of 8 is the
        // body's rear face, half of the 16-long box.
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, -3.0F, 8.0F));
        // The head has no box of its own; it is only the pivot that neck and face turn around
        // together.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -17.0F, -7.0F));
        head.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The face pivot sits at -8, the top of the 8-high neck box, so the face rides on the
        // neck's tip.
        PartDefinition face = head.m_171599_("face", CubeListBuilder.m_171558_().m_171514_(32, 12).m_171481_(-2.5F, -4.0F, -6.0F, 5.0F, 4.0F, 7.0F), PartPose.m_171419_(0.0F, -8.0F, 0.0F));
        // The ears sit at x ±2.5, the side edges of the 5-wide face, and their boxes extend
        // outward from there.
        face.m_171599_("ear1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171481_(0.0F, -1.0F, 0.0F, 3.0F, 2.0F, 1.0F), PartPose.m_171419_(2.5F, -3.0F, 0.0F));
        face.m_171599_("ear2", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171481_(-3.0F, -1.0F, 0.0F, 3.0F, 2.0F, 1.0F), PartPose.m_171419_(-2.5F, -3.0F, 0.0F));
        face.m_171599_("horns", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171481_(-4.0F, -6.0F, 0.0F, 8.0F, 6.0F, 1.0F), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
        // Each leg pivots at -10 and its 10-high box hangs down to 0, the root's ground line. The
        // four legs differ only by x ±3 and z ±6.
        root.m_171599_("legLF", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171419_(3.0F, -10.0F, -6.0F));
        root.m_171599_("legRF", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171419_(-3.0F, -10.0F, -6.0F));
        root.m_171599_("legLB", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171419_(3.0F, -10.0F, 6.0F));
        root.m_171599_("legRB", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171419_(-3.0F, -10.0F, 6.0F));
        // The texture is 64×64, so every UV offset above must fit within that sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering the root draws every descendant part, the horns included.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

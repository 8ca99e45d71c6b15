/*
 * Builds the sprout's part tree on a 32×32 texture and draws it. The constructor keeps the baked
 * "root" child, which m_7695_ renders with all its parts. m_6973_ is empty, so no pose is set
 * here.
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
 * Sprout model. Every part hangs under "root"; the boxes are placeholders for the Blockbench
 * shapes. Part names must match ModelSproutAnimation's bones.
 */
public class ModelSprout<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ez_unbound", "model_sprout"), "main");
    private final ModelPart root;

    public ModelSprout(ModelPart root) {
        // The name must match the top part created in createBodyLayer.
        this.root = root.m_171324_("root");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The root pivot at y 24 puts the model's origin on the ground line.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The head pivots at -3 and its 6-high box spans -9 to -3, so it rests exactly on the leg
        // tops.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, -3.0F, 0.0F));
        // Both leaves have zero depth, making them flat planes, and both pivot at -6, the top face
        // of the head box.
        head.m_171599_("leafTop", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-2.0F, -4.0F, 0.0F, 4.0F, 4.0F, 0.0F), PartPose.m_171419_(0.0F, -6.0F, 0.0F));
        head.m_171599_("leafBottom", CubeListBuilder.m_171558_().m_171514_(8, 12).m_171481_(-2.0F, -3.0F, 0.0F, 4.0F, 3.0F, 0.0F), PartPose.m_171419_(0.0F, -6.0F, 0.0F));
        // At z -3.1 the eyelash plane sits just in front of the head's front face at z -3, which
        // keeps it from sharing a plane with the face.
        head.m_171599_("eyelash", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(-3.0F, -1.0F, 0.0F, 6.0F, 1.0F, 0.0F), PartPose.m_171419_(0.0F, -3.0F, -3.1F));
        // Each leg pivots at -3 with a 3-high box, reaching 0, the ground line. The two legs are
        // mirrored at x ±1.5.
        root.m_171599_("legL", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171419_(1.5F, -3.0F, 0.0F));
        root.m_171599_("legR", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171419_(-1.5F, -3.0F, 0.0F));
        // The 32×32 size bounds every UV offset above.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

/*
 * Builds a wolve mesh with separate "head" and "body" parts; the tail and legs are children of the
 * body. The constructor keeps both parts. Each frame, m_6973_ turns the head by the given yaw and
 * pitch, and m_7695_ draws the head, then the body with its children.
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
 * Wolve model: "head" and "body" straight under the baked part (WolveRenderer scales "head" for
 * puppies); the boxes are placeholders for the Blockbench shapes.
 */
public class Modelwolve<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ez_unbound", "modelwolve"), "main");
	private final ModelPart head;
	private final ModelPart body;

	public Modelwolve(ModelPart root) {
		// Both names must match the parts created in createBodyLayer.
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, 13.0F, -7.0F));
		// The body box spans y 11 to 17 and z -7 to 7 around its pivot at 14.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-4.0F, -3.0F, -7.0F, 8.0F, 6.0F, 14.0F), PartPose.m_171419_(0.0F, 14.0F, 0.0F));
		// The tail pivots at z 7, the body's rear face, and is parented to the body so it follows
		// the body's rotation.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.m_171419_(0.0F, -2.0F, 7.0F));
		// The single legs box starts at body-relative y 3 (absolute 17, the body's underside) and
		// is 7 high, ending at 24, the ground line.
		body.m_171599_("legs", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-3.5F, 0.0F, -6.0F, 7.0F, 7.0F, 12.0F), PartPose.m_171419_(0.0F, 3.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The angles arrive in degrees and the part takes radians; for example, a netHeadYaw of 90
		// becomes about 1.571.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The head and body are separate roots, so both must be drawn; leaving one out would hide
		// it along with its children.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

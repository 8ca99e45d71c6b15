// Stand-in for Minecraft's client HumanoidModel, not its code: a root with a head that follows the look angles, and arm poses.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	private final ModelPart root;
	/** head */
	public final ModelPart f_102808_;
	/** leftArmPose, rightArmPose */
	public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;

	public HumanoidModel(ModelPart root) {
		this.root = root;
		this.f_102808_ = root.m_171324_("head");
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
	}

	public enum ArmPose {
		EMPTY, BOW_AND_ARROW, CROSSBOW_CHARGE, CROSSBOW_HOLD
	}
}

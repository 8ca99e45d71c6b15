// Stand-in for Minecraft's client EntityModel, not its code: poses parts for an entity and walks them to render.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	/** riding, young: set by the renderer before setupAnim. */
	public boolean f_102609_, f_102610_;

	/** prepareMobModel */
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}

	/** setupAnim */
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	/** renderToBuffer */
	public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha);

	/** copyPropertiesTo */
	public void m_102624_(EntityModel<T> other) {
		other.f_102609_ = this.f_102609_;
		other.f_102610_ = this.f_102610_;
	}
}

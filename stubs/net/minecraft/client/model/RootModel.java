// Stand-in for the part Minecraft's client models of one part tree share, not its code: the baked root, and a head that can follow the look angles.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class RootModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	protected RootModel(ModelPart root) {
		this.root = root;
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/** The "head" part turns by the look angles, given in degrees. */
	protected void lookWithHead(float netHeadYaw, float headPitch) {
		ModelPart head = root.m_171324_("head");
		head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		head.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}
}

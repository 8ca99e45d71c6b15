// Stand-in for Minecraft's client CatModel, not its code: the cat model as a root with a head that follows the look angles.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CatModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public CatModel(ModelPart root) {
		this.root = root;
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Head follows the look angles.
		ModelPart head = root.m_171324_("head");
		head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		head.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}
}

// Stand-in for Minecraft's client CatModel, not its code: the cat model as a root with a head that follows the look angles.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CatModel<T extends Entity> extends RootModel<T> {
	public CatModel(ModelPart root) {
		super(root);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		lookWithHead(netHeadYaw, headPitch);
	}
}

// Stand-in for Minecraft's client LavaSlimeModel, not its code: the magma cube model as a root part, no own animation.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class LavaSlimeModel<T extends Entity> extends RootModel<T> {
	public LavaSlimeModel(ModelPart root) {
		super(root);
	}
}

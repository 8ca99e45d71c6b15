// Stand-in for Minecraft's client SlimeModel, not its code: the slime model as a root part, no own animation.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SlimeModel<T extends Entity> extends RootModel<T> {
	public SlimeModel(ModelPart root) {
		super(root);
	}
}

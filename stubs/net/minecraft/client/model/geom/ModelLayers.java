// Stand-in for Minecraft's client ModelLayers, not its code: the vanilla layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only these ten layers exist here, and main() neither records each location in a set nor throws
 * on a duplicate, as Minecraft's registering helper does.
 */
public class ModelLayers {
	public static final ModelLayerLocation f_171272_ = main("cat");
	public static final ModelLayerLocation f_171285_ = main("creeper");
	public static final ModelLayerLocation f_171129_ = new ModelLayerLocation(new ResourceLocation("minecraft", "creeper"), "armor");
	public static final ModelLayerLocation f_171197_ = main("magma_cube");
	public static final ModelLayerLocation f_171241_ = main("slime");
	public static final ModelLayerLocation f_171242_ = new ModelLayerLocation(new ResourceLocation("minecraft", "slime"), "outer");
	public static final ModelLayerLocation f_171213_ = main("witch");
	public static final ModelLayerLocation f_171162_ = main("player");
	public static final ModelLayerLocation f_171164_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "inner_armor");
	public static final ModelLayerLocation f_171165_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "outer_armor");

	private static ModelLayerLocation main(String model) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), "main");
	}
}

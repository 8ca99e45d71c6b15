// Stand-in for Minecraft's client EntityModelSet, not its code: bakes model layers from the registered definitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class EntityModelSet {
	/** Layer definitions by location: the vanilla ones below, and those of RegisterLayerDefinitions. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

	static {
		// Placeholder vanilla geometry: one box per part the stand-in's vanilla models look up.
		for (ModelLayerLocation layer : List.of(ModelLayers.f_171272_, ModelLayers.f_171285_, ModelLayers.f_171129_, ModelLayers.f_171213_,
				ModelLayers.f_171162_, ModelLayers.f_171164_, ModelLayers.f_171165_))
			LAYERS.put(layer, () -> boxes("head", "body"));
		for (ModelLayerLocation layer : List.of(ModelLayers.f_171241_, ModelLayers.f_171242_, ModelLayers.f_171197_))
			LAYERS.put(layer, () -> boxes("cube"));
	}

	private static LayerDefinition boxes(String... parts) {
		MeshDefinition mesh = new MeshDefinition();
		for (String part : parts)
			mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_().m_171481_(-4, -8, -4, 8, 8, 8), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	/** bakeLayer: a new part tree each call. */
	public ModelPart m_171103_(ModelLayerLocation location) {
		Supplier<LayerDefinition> definition = LAYERS.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.get().m_171564_();
	}
}

// Stand-in for Minecraft's client KeyframeAnimations, not its code: applies a definition's channels at a time.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	/**
	 * Adds every channel's value at elapsedMillis (wrapped into the length when looping), times
	 * scale, to the part of the model with the channel's bone name; bones not found are skipped.
	 */
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale) {
		float time = elapsedMillis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0)
			time %= definition.lengthInSeconds();
		for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
			final float t = time;
			model.m_233393_(bone.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : bone.getValue()) {
					Keyframe[] frames = channel.keyframes();
					int from = 0;
					while (from + 1 < frames.length && frames[from + 1].timestamp() <= t)
						from++;
					int to = Math.min(from + 1, frames.length - 1);
					float span = frames[to].timestamp() - frames[from].timestamp();
					float alpha = span > 0 ? Math.max(0, Math.min(1, (t - frames[from].timestamp()) / span)) : 0;
					channel.target().apply(part, frames[to].interpolation().apply(alpha, frames, from, to, scale));
				}
			});
		}
	}

	/** posVec: Blockbench's y axis points up, the model's down. */
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	/** degreeVec: degrees to radians. */
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	/** scaleVec: stored as the change from 1. */
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
	}
}

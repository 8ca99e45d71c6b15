// Stand-in for Minecraft's client AnimationChannel, not its code: what a channel moves (target) and its keyframes.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	/** Adds an animated vector to one kind of a part's pose values. */
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	/** Gives the value between keyframes from and to at alpha (0..1), times scale. */
	public interface Interpolation {
		Vector3f apply(float alpha, Keyframe[] frames, int from, int to, float scale);
	}

	public static class Targets {
		/** POSITION */
		public static final Target f_232250_ = (part, v) -> {
			part.f_104200_ += v.x();
			part.f_104201_ += v.y();
			part.f_104202_ += v.z();
		};
		/** ROTATION (radians) */
		public static final Target f_232251_ = (part, v) -> {
			part.f_104203_ += v.x();
			part.f_104204_ += v.y();
			part.f_104205_ += v.z();
		};
		/** SCALE (the vector holds scale - 1) */
		public static final Target f_232252_ = (part, v) -> {
			part.f_233553_ += v.x();
			part.f_233554_ += v.y();
			part.f_233555_ += v.z();
		};
	}

	public static class Interpolations {
		/** LINEAR: straight between the two keyframes. */
		public static final Interpolation f_232229_ = (alpha, frames, from, to, scale) ->
				new Vector3f(frames[from].target()).lerp(frames[to].target(), alpha).mul(scale);

		/** CATMULLROM: a Catmull-Rom spline through the keyframes on either side as well. */
		public static final Interpolation f_232230_ = (alpha, frames, from, to, scale) -> {
			Vector3f p0 = frames[Math.max(0, from - 1)].target();
			Vector3f p1 = frames[from].target();
			Vector3f p2 = frames[to].target();
			Vector3f p3 = frames[Math.min(frames.length - 1, to + 1)].target();
			return new Vector3f(spline(alpha, p0.x(), p1.x(), p2.x(), p3.x()), spline(alpha, p0.y(), p1.y(), p2.y(), p3.y()),
					spline(alpha, p0.z(), p1.z(), p2.z(), p3.z())).mul(scale);
		};

		private static float spline(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
		}
	}
}

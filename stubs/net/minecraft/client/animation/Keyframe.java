// Stand-in for Minecraft's client Keyframe, not its code: a time in seconds, a target vector and how to reach it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}

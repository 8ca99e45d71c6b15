// Stand-in for Minecraft's client ModelPart, not its code: a tree of named parts with pose fields; draws no pixels.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector4f;

public final class ModelPart {
	/** Offset (pixels) */
	public float f_104200_, f_104201_, f_104202_;
	/** Rotation (radians) x, y, z */
	public float f_104203_, f_104204_, f_104205_;
	/** Scale x, y, z */
	public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;
	/** visible */
	public boolean f_104207_ = true;
	/** Boxes as {u, v, x, y, z, width, height, depth}. */
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose initialPose) {
		this.cubes = cubes;
		this.children = children;
		this.initialPose = initialPose;
		m_233569_();
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** hasChild */
	public boolean m_233562_(String name) {
		return children.containsKey(name);
	}

	/** getAllParts: this part, then every descendant. */
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	/** resetPose: back to the baked pose, scale 1. */
	public void m_233569_() {
		f_104200_ = initialPose.f_171405_;
		f_104201_ = initialPose.f_171406_;
		f_104202_ = initialPose.f_171407_;
		f_104203_ = initialPose.f_171408_;
		f_104204_ = initialPose.f_171409_;
		f_104205_ = initialPose.f_171410_;
		f_233553_ = f_233554_ = f_233555_ = 1;
	}

	/** translateAndRotate: offset in 1/16 blocks, rotation z-y-x, then scale. */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_85850_().m_252922_().translate(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F)
				.rotateZYX(f_104205_, f_104204_, f_104203_).scale(f_233553_, f_233554_, f_233555_);
	}

	/** render: walks the visible parts in their poses, handing each box's corners to the consumer; no pixels are drawn. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		for (float[] cube : cubes)
			for (int corner = 0; corner < 8; corner++) {
				Vector4f at = poseStack.m_85850_().m_252922_().transform(new Vector4f((cube[2] + (corner & 1) * cube[5]) / 16.0F,
						(cube[3] + (corner >> 1 & 1) * cube[6]) / 16.0F, (cube[4] + (corner >> 2) * cube[7]) / 16.0F, 1.0F));
				consumer.m_5954_(at.x, at.y, at.z, red, green, blue, alpha, cube[0], cube[1], overlay, light, 0.0F, 0.0F, 0.0F);
			}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}

// Stand-in for Minecraft's client SlimeOuterLayer, not its code: the slime's outer cube, translucent, with the entity's texture.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class SlimeOuterLayer<T extends LivingEntity> extends RenderLayer<T, SlimeModel<T>> {
	private final RenderLayerParent<T, SlimeModel<T>> renderer;
	private final EntityModel<T> model;

	public SlimeOuterLayer(RenderLayerParent<T, SlimeModel<T>> renderer, EntityModelSet modelSet) {
		super(renderer);
		this.renderer = renderer;
		this.model = new SlimeModel<>(modelSet.m_171103_(ModelLayers.f_171242_));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Invisible slimes draw nothing here even when glowing, where Minecraft's layer draws an
		// outline.
		if (entity.m_20145_())
			return;
		m_117386_().m_102624_(model);
		// Minecraft's layer calls m_6839_ first; this stub skips it.
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(renderer.m_5478_(entity))), packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
	}
}

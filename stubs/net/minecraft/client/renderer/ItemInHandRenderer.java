// Stand-in for Minecraft's client ItemInHandRenderer, not its code: draws no pixels; an item asks the buffer source for a render type named "item" with the item's id as its texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInHandRenderer {
	/** renderItem (no display context or hand in the stand-in) */
	public void m_269530_(LivingEntity entity, ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (!stack.m_41619_())
			buffer.m_6299_(new RenderType("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
	}
}

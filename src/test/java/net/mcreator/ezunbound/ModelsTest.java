/*
 * Adds the deer, warg, sprout and wolve to a client level and lets them tick so their animations
 * advance. It then renders each one and reads a single part from the renderer's model by
 * reflection to see that it moved. Rendering also asserts the first texture requested, so each
 * check covers texture choice as well.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.ezunbound.client.model.Modelwarg;
import net.mcreator.ezunbound.entity.DeerEntity;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.mcreator.ezunbound.entity.WargEntity;
import net.mcreator.ezunbound.entity.WolveEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;

/** The four models bake and draw their creatures, with the animations moving named parts. */
class ModelsTest extends GameFixture {
	/** Renders the entity as the game does and returns the model's part held in the named field. */
	private static ModelPart render(Entity entity, String texture, String field) throws ReflectiveOperationException {
		LivingEntityRenderer<?, ?> renderer = (LivingEntityRenderer<?, ?>) Minecraft.m_91087_().m_91290_().m_114382_(entity);
		MultiBufferSource buffers = new MultiBufferSource();
		render(renderer, entity, buffers);
		// Only the first texture the buffer source was asked for is checked.
		assertEquals("ez_unbound:textures/entities/" + texture + ".png", buffers.asked.get(0).texture().toString());
		Object model = renderer.m_7200_();
		// Walks up from the model's class because the field may be declared on a superclass, and
		// getDeclaredFields sees one class only. Without a match it throws NoSuchFieldException.
		for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(field)) {
					f.setAccessible(true);
					return (ModelPart) f.get(model);
				}
			}
		}
		throw new NoSuchFieldException(field);
	}

	/**
	 * The cast through Object binds the renderer's unknown entity type to T, so the render call
	 * compiles for any entity.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> void render(LivingEntityRenderer<?, ?> renderer, T entity, MultiBufferSource buffers) {
		((net.minecraft.client.renderer.entity.EntityRenderer<T>) (Object) renderer).m_7392_(entity, 0, 0.5F, new PoseStack(), buffers, 15728880);
	}

	@Test
	void theFourLayersBakeAndTheirCreaturesDrawWithAnimatedParts() throws ReflectiveOperationException {
		ClientLevel level = client();
		DeerEntity deer = add(level, EzUnboundModEntities.DEER, 0, 64, 0);
		WargEntity warg = add(level, EzUnboundModEntities.WARG, 5, 64, 0);
		SproutEntity sprout = add(level, EzUnboundModEntities.SPROUT, 10, 64, 0);
		WolveEntity wolve = add(level, EzUnboundModEntities.WOLVE, 15, 64, 0);
		tick(level, 25);
		// After 25 ticks of default behaviour the sprout is switched to sleep and ticked 5 more,
		// so its sleep pose is what gets drawn.
		sprout.setAnimState("sleep");
		tick(level, 5);

		assertNotEquals(0F, render(deer, "deer_brown", "realRoot").m_171324_("body").m_171324_("tail").f_104204_);
		// A freshly baked layer gives body2's unanimated height to compare the rendered one
		// against.
		ModelPart bakedBody2 = new EntityModelSet().m_171103_(Modelwarg.LAYER_LOCATION).m_171324_("body1").m_171324_("body2");
		assertNotEquals(bakedBody2.f_104201_, render(warg, "warg", "root").m_171324_("body1").m_171324_("body2").f_104201_);
		assertNotEquals(24F, render(sprout, "sprout_blue", "realRoot").f_104201_);
		wolve.m_5616_(30F);
		// A 30-degree head yaw must reach the head part as radians, within 1e-4.
		assertEquals(Math.toRadians(30), render(wolve, "wolve_black", "headPart").f_104204_, 1e-4);
	}
}

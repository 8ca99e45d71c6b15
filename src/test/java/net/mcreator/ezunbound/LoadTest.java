/*
 * Checks what loading left behind by reading the Forge registries directly. Registry contents in
 * the ez_unbound namespace are compared with exact lists. Then every registered entity type is
 * checked for default attributes, a spawn rule and a renderer, and four model layers are baked.
 * Each test depends on the fixture's one-time load having run first.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.client.model.ModelDeer;
import net.mcreator.ezunbound.client.model.ModelSprout;
import net.mcreator.ezunbound.client.model.Modelwarg;
import net.mcreator.ezunbound.client.model.Modelwolve;
import net.mcreator.ezunbound.potion.FearMobEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The loader builds the mod and every registration, attribute, spawn rule and renderer is there. */
class LoadTest extends GameFixture {
	/**
	 * Drops ids outside the ez_unbound namespace and keeps only their paths, in the order
	 * getValues yields them, so the exact-list checks also fix that order.
	 */
	private static <T> List<String> ids(IForgeRegistry<T> registry) {
		return registry.getValues().stream().map(registry::getKey).filter(id -> id.m_135827_().equals("ez_unbound")).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void theRegistriesHoldWhatTheModDeclares() {
		assertEquals(List.of("deer", "cursed_cat", "toxic_witch", "fallen_hero", "rainbow_slime", "sprout", "confusion_creeper", "block_slime", "warg", "wolve"), ids(ForgeRegistries.ENTITY_TYPES));
		List<String> items = ids(ForgeRegistries.ITEMS);
		// Eleven items: the bucket plus ten ids ending in _spawn_egg, matching the ten entity
		// types above.
		assertEquals(11, items.size());
		assertTrue(items.contains("slime_bucket") && items.stream().filter(id -> id.endsWith("_spawn_egg")).count() == 10);
		assertEquals(List.of("heavy_bite", "wolve_howl", "wolve_hurt", "wolve_growl", "wolve_death"), ids(ForgeRegistries.SOUND_EVENTS));
		assertInstanceOf(FearMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ez_unbound", "fear")));
		// The wither potion's first effect must be f_19615_ with an 800-tick duration.
		MobEffectInstance wither = ForgeRegistries.POTIONS.getValue(new ResourceLocation("ez_unbound", "wither")).m_43488_().get(0);
		assertSame(MobEffects.f_19615_, wither.m_19544_());
		assertEquals(800, wither.m_19557_());
		assertNotNull(ForgeRegistries.registry(Registries.f_279569_).getValue(new ResourceLocation("ez_unbound", "tab")));
	}

	@Test
	@SuppressWarnings("unchecked")
	void everyTypeHasAttributesASpawnRuleAndARendererAndTheLayersBake() {
		// All registered types are walked, not only the mod's, and the unchecked cast assumes each
		// is a living-entity type. The type's name serves as the failure message.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			assertNotNull(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type), type.toString());
			assertTrue(SpawnPlacements.hasRule(type), type.toString());
			// Each renderer is looked up for a new instance made in a client level.
			assertNotNull(Minecraft.m_91087_().m_91290_().m_114382_(type.m_20615_(client())), type.toString());
		}
		for (ModelLayerLocation layer : List.of(ModelDeer.LAYER_LOCATION, ModelSprout.LAYER_LOCATION, Modelwarg.LAYER_LOCATION, Modelwolve.LAYER_LOCATION))
			assertNotNull(new EntityModelSet().m_171103_(layer));
	}
}

/*
 * Registers a single mob effect, ez_unbound:fear, whose behaviour lives in FearMobEffect; the
 * supplier builds the instance only when the effect registry fires.
 */
package net.mcreator.ezunbound.init;

import net.mcreator.ezunbound.potion.FearMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EzUnboundModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ez_unbound");
	public static final RegistryObject<MobEffect> FEAR = REGISTRY.register("fear", () -> new FearMobEffect());
}

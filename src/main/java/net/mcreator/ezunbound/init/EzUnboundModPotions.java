/*
 * Registers one potion type, ez_unbound:wither, carrying a single effect instance built from
 * MobEffects.f_19615_.
 */
package net.mcreator.ezunbound.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EzUnboundModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "ez_unbound");
	/**
	 * The instance lasts 800 ticks, which is 40 seconds at 20 ticks per second, at amplifier 0
	 * (level I); false and true make it non-ambient and visible.
	 */
	public static final RegistryObject<Potion> WITHER = REGISTRY.register("wither",
			() -> new Potion(new MobEffectInstance(MobEffects.f_19615_, 800, 0, false, true)));
}

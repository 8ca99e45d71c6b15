/*
 * Registers five sound events under ez_unbound: heavy_bite, plus four wolve sounds for howl, hurt,
 * growl and death.
 */
package net.mcreator.ezunbound.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EzUnboundModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ez_unbound");
	/**
	 * Each ResourceLocation repeats the namespace and registry name by hand before being passed to
	 * m_262824_, so renaming one without the other puts the event's location out of step with its
	 * registry entry.
	 */
	public static final RegistryObject<SoundEvent> HEAVY_BITE = REGISTRY.register("heavy_bite", () -> SoundEvent.m_262824_(new ResourceLocation("ez_unbound", "heavy_bite")));
	public static final RegistryObject<SoundEvent> WOLVE_HOWL = REGISTRY.register("wolve_howl", () -> SoundEvent.m_262824_(new ResourceLocation("ez_unbound", "wolve_howl")));
	public static final RegistryObject<SoundEvent> WOLVE_HURT = REGISTRY.register("wolve_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("ez_unbound", "wolve_hurt")));
	public static final RegistryObject<SoundEvent> WOLVE_GROWL = REGISTRY.register("wolve_growl", () -> SoundEvent.m_262824_(new ResourceLocation("ez_unbound", "wolve_growl")));
	public static final RegistryObject<SoundEvent> WOLVE_DEATH = REGISTRY.register("wolve_death", () -> SoundEvent.m_262824_(new ResourceLocation("ez_unbound", "wolve_death")));
}

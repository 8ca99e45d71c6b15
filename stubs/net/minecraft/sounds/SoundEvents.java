// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names, each registered under its id. */
public class SoundEvents {
	/**
	 * Wrapped in a plain Holder here; Minecraft registers this sound with a holder reference bound
	 * to its registry.
	 */
	public static final Holder<SoundEvent> f_11689_ = new Holder<>(register("ambient.cave"));
	public static final SoundEvent f_11769_ = register("item.bottle.empty");
	public static final SoundEvent f_11778_ = register("item.bucket.empty");
	public static final SoundEvent f_11782_ = register("item.bucket.fill_fish");
	public static final SoundEvent f_11787_ = register("entity.cat.death");
	public static final SoundEvent f_11788_ = register("entity.cat.eat");
	public static final SoundEvent f_11789_ = register("entity.cat.hiss");
	public static final SoundEvent f_11791_ = register("entity.cat.hurt");
	public static final SoundEvent f_11835_ = register("entity.creeper.death");
	public static final SoundEvent f_11836_ = register("entity.creeper.hurt");
	public static final SoundEvent f_11847_ = register("item.crossbow.shoot");
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
	public static final SoundEvent f_11913_ = register("entity.generic.explode");
	public static final SoundEvent f_11923_ = register("f_11923_");
	public static final SoundEvent f_11942_ = register("item.flintandsteel.use");
	public static final SoundEvent f_12033_ = register("entity.leash_knot.break");
	public static final SoundEvent f_12346_ = register("item.shield.block");
	public static final SoundEvent f_12347_ = register("item.shield.break");
	public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
	public static final SoundEvent f_12384_ = register("entity.slime.attack");
	public static final SoundEvent f_12385_ = register("entity.slime.death");
	public static final SoundEvent f_12386_ = register("entity.slime.hurt");
	public static final SoundEvent f_12389_ = register("f_12389_");
	public static final SoundEvent f_12410_ = register("entity.shulker_bullet.hit");
	public static final SoundEvent f_12442_ = register("f_12442_");
	public static final SoundEvent f_12450_ = register("f_12450_");
	public static final SoundEvent f_12619_ = register("entity.wolf.growl");
	public static final SoundEvent f_12622_ = register("entity.wolf.pant");
	public static final SoundEvent f_144133_ = register("item.dye.use");
	public static final SoundEvent f_144243_ = register("block.amethyst_block.chime");
	public static final SoundEvent f_215762_ = register("entity.warden.heartbeat");

	static {
		// These sounds are registered under their ids but get no fields here, unlike in Minecraft,
		// where each has its own constant.
		for (String name : new String[] {"entity.witch.drink", "entity.witch.throw", "entity.witch.hurt", "entity.witch.death", "entity.wolf.ambient", "entity.wolf.howl",
				"entity.wolf.hurt", "entity.wolf.death", "entity.generic.hurt", "entity.generic.death", "block.grass.break", "block.sweet_berry_bush.break"})
			register(name);
	}

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		SoundEvent sound = SoundEvent.m_262824_(id);
		ForgeRegistries.SOUND_EVENTS.register(id, sound);
		return sound;
	}
}

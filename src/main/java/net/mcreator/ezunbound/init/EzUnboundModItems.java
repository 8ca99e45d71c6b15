/*
 * Registers the mod's items: ten spawn eggs, one per entity type, plus the slime bucket, all under
 * ez_unbound. Each egg receives the entity RegistryObject itself rather than its get() result, so
 * the entity type is resolved lazily and building the item does not depend on entity registration
 * having happened yet. EzUnboundModTabs reads these fields to fill creative tabs.
 */
package net.mcreator.ezunbound.init;

import net.mcreator.ezunbound.item.RainbowSlimeBucketItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EzUnboundModItems {
	/**
	 * As with the other registers, entries appear only after this DeferredRegister is registered
	 * on the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ez_unbound");
	/**
	 * Every egg passes -1 for both colour arguments, so all ten share the same colours.
	 */
	public static final RegistryObject<Item> DEER_SPAWN_EGG = REGISTRY.register("deer_spawn_egg", () -> new ForgeSpawnEggItem(EzUnboundModEntities.DEER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> CURSED_CAT_SPAWN_EGG = REGISTRY.register("cursed_cat_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.CURSED_CAT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TOXIC_WITCH_SPAWN_EGG = REGISTRY.register("toxic_witch_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.TOXIC_WITCH, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FALLEN_HERO_SPAWN_EGG = REGISTRY.register("fallen_hero_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.FALLEN_HERO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RAINBOW_SLIME_SPAWN_EGG = REGISTRY.register("rainbow_slime_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.RAINBOW_SLIME, -1, -1, new Item.Properties()));
	/**
	 * The bucket is the only item that is not an egg. RainbowSlimeBucketItem::new serves as the
	 * supplier, so that class needs a no-argument constructor, which runs when items register.
	 */
	public static final RegistryObject<Item> SLIME_BUCKET = REGISTRY.register("slime_bucket", RainbowSlimeBucketItem::new);
	public static final RegistryObject<Item> SPROUT_SPAWN_EGG = REGISTRY.register("sprout_spawn_egg", () -> new ForgeSpawnEggItem(EzUnboundModEntities.SPROUT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> CONFUSION_CREEPER_SPAWN_EGG = REGISTRY.register("confusion_creeper_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.CONFUSION_CREEPER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLOCK_SLIME_SPAWN_EGG = REGISTRY.register("block_slime_spawn_egg",
			() -> new ForgeSpawnEggItem(EzUnboundModEntities.BLOCK_SLIME, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> WARG_SPAWN_EGG = REGISTRY.register("warg_spawn_egg", () -> new ForgeSpawnEggItem(EzUnboundModEntities.WARG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> WOLVE_SPAWN_EGG = REGISTRY.register("wolve_spawn_egg", () -> new ForgeSpawnEggItem(EzUnboundModEntities.WOLVE, -1, -1, new Item.Properties()));
}

// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, each registered under its id. */
public class Items {
	public static final Item f_41852_ = item("air");
	public static final Item f_42262_ = item("bone_block");
	/**
	 * Swords get no durability here, so they stack to 64 and never count as damageable, unlike the
	 * game's.
	 */
	public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties()));
	public static final Item f_42425_ = register("stone_sword", new SwordItem(new Item.Properties()));
	public static final Item f_42430_ = register("golden_sword", new SwordItem(new Item.Properties()));
	public static final Item f_42405_ = item("wheat");
	/**
	 * Armour here is plain, stacking to 64 with no durability, unlike the game's.
	 */
	public static final Item f_42407_ = item("leather_helmet");
	public static final Item f_42408_ = item("leather_chestplate");
	public static final Item f_42462_ = item("leather_leggings");
	public static final Item f_42463_ = item("leather_boots");
	public static final Item f_42464_ = item("chainmail_helmet");
	public static final Item f_42465_ = item("chainmail_chestplate");
	public static final Item f_42466_ = item("chainmail_leggings");
	public static final Item f_42467_ = item("chainmail_boots");
	public static final Item f_42468_ = item("iron_helmet");
	public static final Item f_42469_ = item("iron_chestplate");
	public static final Item f_42470_ = item("iron_leggings");
	public static final Item f_42471_ = item("iron_boots");
	public static final Item f_42476_ = item("golden_helmet");
	public static final Item f_42477_ = item("golden_chestplate");
	public static final Item f_42478_ = item("golden_leggings");
	public static final Item f_42479_ = item("golden_boots");
	public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42613_ = item("fire_charge");
	/**
	 * Bow, crossbow and shield are single stacks but lack the durability the game gives them.
	 */
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42412_ = item("arrow");
	/**
	 * Buckets and potions stack to 64 here, not the game's 16 or 1.
	 */
	public static final Item f_42446_ = item("bucket");
	public static final Item f_42447_ = item("water_bucket");
	public static final Item f_42528_ = item("tropical_fish");
	public static final Item f_42529_ = item("pufferfish");
	public static final Item f_42589_ = item("potion");
	public static final Item f_42590_ = item("glass_bottle");
	public static final Item f_42736_ = item("splash_potion");
	public static final Item f_42739_ = item("lingering_potion");
	public static final Item f_42655_ = item("lead");
	public static final Item f_42500_ = item("bone");
	public static final Item f_42579_ = item("beef");
	public static final Item f_42580_ = item("cooked_beef");
	public static final Item f_42485_ = item("porkchop");
	public static final Item f_42486_ = item("cooked_porkchop");
	public static final Item f_42581_ = item("chicken");
	public static final Item f_42582_ = item("cooked_chicken");
	public static final Item f_42658_ = item("mutton");
	public static final Item f_42659_ = item("cooked_mutton");
	public static final Item f_42583_ = item("rotten_flesh");
	public static final Item f_42697_ = item("rabbit");
	public static final Item f_42698_ = item("cooked_rabbit");

	private static Item item(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}

/*
 * Loads the mod for the client side, then prints every registered entity type and every item in
 * the "ez_unbound" namespace. It then builds a server level with one player and hands the player
 * each item whose registry path ends in "_spawn_egg". Each egg is used on the top face of a block
 * placed for it alone. After 40 level ticks it prints every entity but the player, giving its
 * type, its block position and the per-class state that describe reads.
 */
package net.mcreator.ezunbound.example;

import net.mcreator.ezunbound.entity.BlockSlimeEntity;
import net.mcreator.ezunbound.entity.ConfusionCreeperEntity;
import net.mcreator.ezunbound.entity.CursedCatEntity;
import net.mcreator.ezunbound.entity.DeerEntity;
import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.mcreator.ezunbound.entity.ToxicWitchEntity;
import net.mcreator.ezunbound.entity.WargEntity;
import net.mcreator.ezunbound.entity.WolveEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part: loads the mod, uses each spawn egg on grass, ticks and prints. */
public class Example {
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		// Lists all entity types, not only this mod's; the item listing on the next line is the
		// one filtered by namespace.
		ForgeRegistries.ENTITY_TYPES.getValues().forEach(type -> System.out.println("entity " + EntityType.m_20613_(type)));
		ForgeRegistries.ITEMS.getValues().stream().map(ForgeRegistries.ITEMS::getKey).filter(id -> id.m_135827_().equals("ez_unbound")).forEach(id -> System.out.println("item   " + id));

		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		// The player is added to the level first, so the entity count used for spacing below
		// starts at one.
		level.m_7967_(player);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (ForgeRegistries.ITEMS.getKey(item).m_135815_().endsWith("_spawn_egg")) {
				// The x position comes from the live entity count: with only the player it is 4,
				// and after one mob has hatched it is 8. If an egg spawns nothing, the next egg
				// reuses the same spot.
				BlockPos ground = new BlockPos(level.getEntities().size() * 4, 64, 0);
				// The egg's target block is set fresh each time, so every egg has grass under it
				// whatever was there before.
				level.m_46597_(ground, Blocks.f_50440_.m_49966_());
				player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
				player.useItemOn(InteractionHand.MAIN_HAND, ground, Direction.UP);
			}
		}
		// Forty ticks let the hatched mobs run their spawn setup and AI before their state is
		// read.
		for (int i = 0; i < 40; i++)
			level.tick();
		for (Entity e : level.getEntities())
			if (e != player)
				System.out.println(EntityType.m_20613_(e.m_6095_()) + " at " + e.m_20183_() + ": " + describe(e));
	}

	/**
	 * Checks are tried in order and the first matching class returns. Anything that matches none
	 * of them falls back to toString.
	 */
	private static String describe(Entity e) {
		if (e instanceof DeerEntity d)
			return "variant " + d.getVariant() + ", horns " + d.hasHorns();
		if (e instanceof CursedCatEntity c)
			return "transformed " + c.isTransformed() + ", glow " + c.getGlowColor();
		if (e instanceof ToxicWitchEntity w)
			return "drinking " + w.isDrinking() + ", holding " + w.m_21205_();
		if (e instanceof FallenHeroEntity h)
			return "main hand " + h.m_21205_() + ", off hand " + h.m_21206_();
		if (e instanceof RainbowSlimeEntity s)
			return "size " + s.m_33632_() + ", colour " + Integer.toHexString(s.getPotionColor());
		if (e instanceof SproutEntity s)
			return "variant " + s.getVariant() + ", " + s.getAnimState();
		if (e instanceof ConfusionCreeperEntity c)
			return "variant " + c.getVariant() + ", baby " + c.m_6162_() + ", powered " + c.isPoweredCustom();
		if (e instanceof BlockSlimeEntity s)
			return "variant " + s.getVariant() + ", size " + s.m_33632_() + ", awake " + s.isAwake();
		if (e instanceof WargEntity w)
			return "night " + w.isNightMode() + ", enraged " + w.isEnraged();
		if (e instanceof WolveEntity w)
			return "variant " + w.getVariant() + ", size " + w.getWolveSize();
		return e.toString();
	}
}

/*
 * Checks the spawn egg path and the mod's spawn rules on a server level. An egg used on the top of
 * the block under SPOT puts a toxic witch at SPOT, runs its spawn setup and uses up the egg. The
 * spawn-rule checks change one condition at a time (difficulty, the block below, light, biome
 * temperature) and expect the confusion creeper or sprout to be allowed or refused.
 */
package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.entity.CursedCatEntity;
import net.mcreator.ezunbound.entity.ToxicWitchEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;

/** A spawn egg brings its creature through its spawn setup; spawn rules judge spots. */
class SpawnEggTest extends GameFixture {
	/**
	 * Spawns land here: eggs are used on the block below, and rule checks test this position.
	 */
	private static final BlockPos SPOT = new BlockPos(3, 65, 3);

	@Test
	void anEggUsedOnABlockSpawnsItsCreatureThroughItsSpawnSetup() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 65, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EzUnboundModItems.TOXIC_WITCH_SPAWN_EGG.get()));
		// Fixes the level's random draws made while the egg is used.
		level.f_46441_.queue(0, 1);
		player.useItemOn(InteractionHand.MAIN_HAND, SPOT.m_7495_(), Direction.UP);
		// Looks for the witch within 10 blocks of the player's box.
		ToxicWitchEntity witch = level.m_45976_(ToxicWitchEntity.class, player.m_20191_().m_82400_(10)).get(0);
		assertEquals(SPOT, witch.m_20183_());
		// Its finalizeSpawn ran: the two cats it brings stand beside it.
		assertEquals(2, level.m_45976_(CursedCatEntity.class, witch.m_20191_().m_82400_(1)).size());
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void spawnRulesJudgeDifficultyDarknessGroundAndClimate() {
		ServerLevel level = server();
		level.m_46597_(SPOT.m_7495_(), Blocks.f_50440_.m_49966_());
		// With f_50440_ below and light 0 the confusion creeper may spawn; each following check
		// changes one thing from this passing state.
		level.setLight(0);
		assertTrue(SpawnPlacements.m_217074_(EzUnboundModEntities.CONFUSION_CREEPER.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.CONFUSION_CREEPER.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		// Difficulty is put back before the ground is changed, so only the block below accounts
		// for the next refusal.
		level.setDifficulty(Difficulty.NORMAL);
		level.m_46597_(SPOT.m_7495_(), Blocks.f_50016_.m_49966_());
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.CONFUSION_CREEPER.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));

		level.m_46597_(SPOT.m_7495_(), Blocks.f_50440_.m_49966_());
		level.setLight(12);
		assertTrue(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setBiome(new Holder<>(new Biome(0.15F)));
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		// Both a 0.15 and a 1.0 temperature refuse the sprout, which was allowed under the level's
		// own biome.
		level.setBiome(new Holder<>(new Biome(1.0F)));
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
	}
}

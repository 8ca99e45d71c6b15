package net.mcreator.ezunbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.ezunbound.entity.BlockSlimeEntity;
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

/** J3: a spawn egg brings its creature through its spawn setup; spawn rules judge spots. */
class SpawnEggTest extends GameFixture {
	private static final BlockPos SPOT = new BlockPos(3, 65, 3);

	@Test
	void anEggUsedOnABlockSpawnsItsCreatureThroughItsSpawnSetup() {
		ServerLevel level = server();
		ServerPlayer player = player(level, 0, 65, 0);
		level.m_46597_(new BlockPos(3, 64, 3), Blocks.f_49992_.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EzUnboundModItems.BLOCK_SLIME_SPAWN_EGG.get()));
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 64, 3), Direction.UP);
		BlockSlimeEntity slime = (BlockSlimeEntity) level.getEntities().get(1);
		assertEquals(SPOT, slime.m_20183_());
		// Its finalizeSpawn ran: asleep, size 2 and the sand variant.
		assertEquals(4, slime.getVariant());
		assertEquals(2, slime.m_33632_());
		assertTrue(!slime.isAwake() && slime.m_21525_());
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void spawnRulesJudgeDifficultyDarknessGroundAndClimate() {
		ServerLevel level = server();
		level.m_46597_(SPOT.m_7495_(), Blocks.f_50440_.m_49966_());
		level.setLight(0);
		assertTrue(SpawnPlacements.m_217074_(EzUnboundModEntities.TOXIC_WITCH.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.TOXIC_WITCH.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setDifficulty(Difficulty.NORMAL);
		level.m_46597_(SPOT.m_7495_(), Blocks.f_50016_.m_49966_());
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.TOXIC_WITCH.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));

		level.m_46597_(SPOT.m_7495_(), Blocks.f_50440_.m_49966_());
		level.setLight(12);
		assertTrue(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setBiome(new Holder<>(new Biome(0.15F)));
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
		level.setBiome(new Holder<>(new Biome(1.0F)));
		assertFalse(SpawnPlacements.m_217074_(EzUnboundModEntities.SPROUT.get(), level, MobSpawnType.NATURAL, SPOT, level.f_46441_));
	}
}

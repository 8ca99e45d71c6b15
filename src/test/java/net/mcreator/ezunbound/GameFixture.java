package net.mcreator.ezunbound;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Loads the mod once through the stand-in loader, as the client does, and sets up levels. */
public abstract class GameFixture {
	@BeforeAll
	static void loadMod() {
		ModLoader.load(Dist.CLIENT);
	}

	protected static ServerLevel server() {
		return new ServerLevel();
	}

	protected static ClientLevel client() {
		return new ClientLevel();
	}

	/** The entity made from its registered type and added at the spot, without spawn setup. */
	protected static <T extends Entity> T add(Level level, RegistryObject<EntityType<T>> type, double x, double y, double z) {
		T entity = type.get().m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	/** The entity spawned the way the game spawns it, so its finalizeSpawn runs. */
	protected static <T extends Entity> T spawn(ServerLevel level, RegistryObject<EntityType<T>> type, MobSpawnType reason) {
		return type.get().m_20592_(level, null, null, new BlockPos(0, 64, 0), reason, false, false);
	}

	protected static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Alex");
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	protected static void tick(Level level, int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}
}

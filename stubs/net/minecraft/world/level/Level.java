// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A level: its entities, difficulty, day time, blocks by position, one light value and one biome.
 * The sounds played, particles sent and entity events broadcast are kept in plain lists.
 */
public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	private Difficulty difficulty = Difficulty.NORMAL;
	private long dayTime;
	private int light = 15;
	private Holder<Biome> biome = new Holder<>(new Biome(0.8F));
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();

	public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record Particle(ParticleOptions type, double x, double y, double z, int count) {
	}

	public record EntityEvent(Entity entity, byte id) {
	}

	public Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	/** Ticks every entity, places passengers on their vehicles, then drops removed entities. */
	public void tick() {
		dayTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.m_213877_())
				entity.m_8119_();
			if (entity.m_20202_() != null)
				entity.m_20202_().m_7332_(entity);
		}
		entities.removeIf(Entity::m_213877_);
	}

	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return !entities.contains(entity) && entities.add(entity);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Nullable
	public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z, AABB box) {
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (T entity : m_6443_(type, box, e -> conditions.m_26885_(source, e))) {
			double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
			double dist = dx * dx + dy * dy + dz * dz;
			if (dist < best) {
				best = dist;
				nearest = entity;
			}
		}
		return nearest;
	}

	@Nullable
	public LivingEntity getEntityByUUID(UUID uuid) {
		for (Entity entity : entities)
			if (entity instanceof LivingEntity living && entity.m_20148_().equals(uuid))
				return living;
		return null;
	}

	public void m_7605_(Entity entity, byte id) {
		entityEvents.add(new EntityEvent(entity, id));
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Every call is recorded, on either side, whatever the excluded player; a vanilla server
		// leaves that player out.
		sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			m_6263_(null, x, y, z, sound, source, volume, pitch);
	}

	public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
		// Recorded on either side, speeds dropped; in vanilla a server level ignores this and a
		// client level shows it.
		particles.add(new Particle(type, x, y, z, 1));
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		// Only the difficulty setting counts; vanilla also weighs day time, inhabited time and
		// moon phase.
		return new DifficultyInstance(difficulty);
	}

	public long m_46468_() {
		return dayTime;
	}

	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Night is day time 13000 to 22999 of each day. */
	public boolean m_46462_() {
		// Only day time counts; vanilla judges night by sky darkening, which weather raises, and
		// fixed-time dimensions have none.
		long time = dayTime % 24000;
		return time >= 13000 && time < 23000;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	@Override
	public int m_45524_(BlockPos pos, int skyDarken) {
		// One value everywhere; vanilla gives the higher of block light and sky light minus the
		// darkening.
		return light;
	}

	public void setLight(int light) {
		this.light = light;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	public void setBiome(Holder<Biome> biome) {
		this.biome = biome;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}
}

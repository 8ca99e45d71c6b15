/*
 * A hostile wolf-like monster whose size (0–3) and variant (0–2) are rolled at spawn and kept in
 * synced entity data. The stored size drives render scale, hitbox, health, damage, speed and
 * knockback resistance, and is reapplied on spawn and load. A melee combo counter that persists
 * across saves swaps ordinary bites for heavier hits and gates the leap goal. Per-tick logic
 * spreads and hunts a fear effect: touching non-players gets feared, feared creatures within 64
 * blocks become targets, and a howl on death fears nearby players.
 */
package net.mcreator.ezunbound.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class WolveEntity extends Monster {
	/**
	 * Synced so clients see the rolled variant, size and anger; defaults of 0, 0 and false are
	 * registered in the synced-data setup below.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(WolveEntity.class,
			EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_SIZE = SynchedEntityData.m_135353_(WolveEntity.class,
			EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> DATA_ANGRY = SynchedEntityData.m_135353_(WolveEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Counts melee swings since the last heavy hit; it rises even when the damage call fails, and
	 * the leap goal reads it.
	 */
	private int attackCounter = 0;

	/**
	 * Client spawn-packet path; the packet is ignored and the registered entity type is used.
	 */
	public WolveEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EzUnboundModEntities.WOLVE.get(), world);
	}

	public WolveEntity(EntityType<WolveEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_VARIANT, 0);
		this.f_19804_.m_135372_(DATA_SIZE, 0);
		this.f_19804_.m_135372_(DATA_ANGRY, false);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		SpawnGroupData res = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// The bounds give variant 0..2 and size 0..3, the range the scale switch and combo logic
		// handle.
		setVariant(this.f_19796_.m_188503_(3));
		setWolveSize(this.f_19796_.m_188503_(4));
		// Must follow setWolveSize, since refreshAttributes reads the size back from synced data.
		refreshAttributes();
		return res;
	}

	/**
	 * Render scale by size, e.g. size 0 draws at 0.7 and size 3 at 1.33; any out-of-range size
	 * falls back to size 1's 1.11.
	 */
	public float m_6134_() {
		float scale;
		switch (getWolveSize()) {
			case 0 -> scale = 0.7f;
			case 1 -> scale = 1.11f;
			case 2 -> scale = 1.22f;
			case 3 -> scale = 1.33f;
			default -> scale = 1.11f;
		}
		return scale;
	}

	/**
	 * Overwrites the base values from createAttributes by size, e.g. size 3 gives 15+15=30 health,
	 * 3+3=6 damage, 0.32-0.045=0.275 speed and 0.6 knockback resistance; size 0 gives 15, 3, 0.32
	 * and 0.
	 */
	private void refreshAttributes() {
		int size = getWolveSize();
		this.m_21051_(Attributes.f_22276_).m_22100_(15 + size * 5);
		this.m_21051_(Attributes.f_22281_).m_22100_(3 + size);
		this.m_21051_(Attributes.f_22279_).m_22100_(0.32 - size * 0.015);
		this.m_21051_(Attributes.f_22278_).m_22100_(size * 0.2);
		this.m_21573_().m_26517_(1.0);
		// Refills health to the new maximum, so a caller that wants a saved health must set it
		// again afterwards.
		this.m_21153_(this.m_21233_());
	}

	@Override
	public boolean m_7327_(Entity entity) {
		int size = getWolveSize();
		float damage = (float) this.m_21133_(Attributes.f_22281_);

		attackCounter++;

		// Size 3 lands a heavy hit every second swing, while smaller sizes run a three-swing
		// combo.
		if (size == 3) {
			// Heavy hit with base damage 6 deals 9.6, and the counter resets first.
			if (attackCounter >= 2) {
				attackCounter = 0;
				if (entity instanceof LivingEntity target) {
					if (this.f_19796_.m_188501_() < 0.3f)
						target.m_7292_(new MobEffectInstance(EzUnboundModMobEffects.FEAR.get(), 160, 0));
					if (target instanceof Player player) {
						// A raised shield puts the held item on a 100-tick cooldown and lowers it
						// before the damage call below.
						if (player.m_21254_()) {
							player.m_36335_().m_41524_(player.m_21211_().m_41720_(), 100);
							player.m_5810_();
							this.m_9236_().m_7605_(player, (byte) 30);
						}
					}
					// The launch is sent only to server players as a motion packet, 2.2 times the
					// facing on each horizontal axis and 1.1 upward; hurtMarked and leaving the
					// ground are set first.
					if (target instanceof ServerPlayer serverPlayer) {
						target.f_19864_ = true;
						target.m_6853_(false);
						Vec3 lookDirection = this.m_20154_();
						serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target.m_19879_(),
								new Vec3(lookDirection.f_82479_ * 2.2, 1.1, lookDirection.f_82481_ * 2.2)));
					}
				}
				return entity.m_6469_(this.m_269291_().m_269333_(this), damage * 1.6f);
			} else {
				boolean hurt = entity.m_6469_(this.m_269291_().m_269333_(this), damage);
				if (hurt && entity instanceof LivingEntity target)
					target.m_147240_(0.2f, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
				return hurt;
			}
		} else {
			// Second swing of a smaller wolve: base damage with a stronger 0.8 push; the first
			// swing falls through to the plain hit at the end.
			if (attackCounter == 2) {
				boolean hurt = entity.m_6469_(this.m_269291_().m_269333_(this), damage);
				if (hurt && entity instanceof LivingEntity target)
					target.m_147240_(0.8f, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
				return hurt;
			} else if (attackCounter >= 3) {
				// Third swing resets the combo and deals 1.4 times damage, e.g. 4 becomes 5.6 for
				// size 1.
				attackCounter = 0;
				boolean hurt = entity.m_6469_(this.m_269291_().m_269333_(this), damage * 1.4f);
				if (hurt && entity instanceof LivingEntity target) {
					if (this.f_19796_.m_188501_() < 0.25f)
						target.m_7292_(new MobEffectInstance(EzUnboundModMobEffects.FEAR.get(), 100, 0));
					Vec3 look = this.m_20154_();
					// Passing the negated facing makes the 2.2 push carry the target along the
					// direction the wolve faces.
					target.m_147240_(2.2f, -look.f_82479_, -look.f_82481_);
				}
				return hurt;
			}
		}
		return entity.m_6469_(this.m_269291_().m_269333_(this), damage);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// The leap only starts for sizes 0..2 while the counter sits at 2, so the jump comes right
		// before the third heavy swing.
		this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.4f) {
			@Override
			public boolean m_8036_() {
				return WolveEntity.this.getWolveSize() < 3
						&& WolveEntity.this.attackCounter == 2
						&& super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0f));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

		// Priority 1 target: players in neither creative nor spectator mode.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, target -> {
			if (target instanceof Player player) {
				return !player.m_7500_() && !player.m_5833_();
			}
			return false;
		}));

		// Priority 2 target: any living entity carrying fear, except creepers and other wolves.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, entity -> {
			boolean tieneMiedo = entity.m_21023_(EzUnboundModMobEffects.FEAR.get());
			if(entity instanceof Creeper) return false;
			return tieneMiedo && !(entity instanceof WolveEntity);
		}));

		// Retaliation alerts other nearby mobs as well.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (!this.m_9236_().f_46443_) {
			LivingEntity target = this.m_5448_();
			// The angry flag follows whether a target exists, refreshed every server tick.
			this.setAngry(target != null);

			// Inflating by 64 searches 64 blocks on each side of the hitbox, with the same
			// exclusions as the fear target goal.
			List<LivingEntity> presasValidas = this.m_9236_().m_6443_(LivingEntity.class,
					this.m_20191_().m_82400_(64),
					entity -> entity.m_21023_(EzUnboundModMobEffects.FEAR.get())
							&& !(entity instanceof WolveEntity)
							&& !(entity instanceof Creeper)
			);

			if (!presasValidas.isEmpty()) {
				// Follow range widens to 64 while feared prey exists so distant prey can be
				// tracked; otherwise it drops back to the base 24.
				this.m_21051_(Attributes.f_22277_).m_22100_(64.0);
				if (this.m_5448_() == null) {
					// A current target is kept; only an idle wolve takes the first feared entity
					// in the list.
					this.m_6710_(presasValidas.get(0));
				}
			} else {
				this.m_21051_(Attributes.f_22277_).m_22100_(24.0);
			}
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_9236_().f_46443_ && this.m_6084_()) {
			// A 0.5 inflation catches only entities touching or nearly touching the wolve.
			List<LivingEntity> cercanos = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.5));
			for (LivingEntity entidad : cercanos) {
				if (!(entidad instanceof Player) && !(entidad instanceof WolveEntity)) {
					// Entities that already have fear are skipped, so the 60-tick fear and growl
					// are not repeated each tick while contact lasts; the growl plays once per
					// newly feared entity.
					if (!entidad.m_21023_(EzUnboundModMobEffects.FEAR.get())) {
						entidad.m_7292_(new MobEffectInstance(EzUnboundModMobEffects.FEAR.get(), 60, 0));
						this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "wolve_growl")),
								SoundSource.HOSTILE, 1.0f, 1.2f);
					}
				}
			}
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		super.m_6667_(cause);
		if (!this.m_9236_().f_46443_) {
			// 20% of deaths howl; pitch falls with size, e.g. size 3 gives 0.7-0.3=0.4.
			if (this.f_19796_.m_188501_() < 0.2F) {
				float pitch = 0.7f - (getWolveSize() * 0.1f);
				this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "wolve_howl")),
						SoundSource.HOSTILE, 2.0f, pitch);
				List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(10));
				for (LivingEntity target : targets) {
					// Only players within 10 blocks receive the 400-tick fear from the howl.
					if (target instanceof Player) {
						target.m_7292_(new MobEffectInstance(EzUnboundModMobEffects.FEAR.get(), 400, 0));
					}
				}
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Variant", getVariant());
		tag.m_128405_("WolveSize", getWolveSize());
		// The combo position is saved so a reloaded wolve continues its swing sequence.
		tag.m_128405_("AttackCounter", attackCounter);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		setVariant(tag.m_128451_("Variant"));
		setWolveSize(tag.m_128451_("WolveSize"));
		attackCounter = tag.m_128451_("AttackCounter");
		// Derived values are rebuilt from the loaded WolveSize, so they always follow the stored
		// size; a stored health is kept.
		refreshAttributes();
		if (tag.m_128441_("Health")) this.m_21153_(tag.m_128457_("Health"));
	}

	public int getVariant() {
		return this.f_19804_.m_135370_(DATA_VARIANT);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(DATA_VARIANT, variant);
	}

	public int getWolveSize() {
		return this.f_19804_.m_135370_(DATA_SIZE);
	}

	public void setWolveSize(int size) {
		this.f_19804_.m_135381_(DATA_SIZE, size);
	}

	public boolean isAngry() {
		return this.f_19804_.m_135370_(DATA_ANGRY);
	}

	public void setAngry(boolean angry) {
		this.f_19804_.m_135381_(DATA_ANGRY, angry);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		// A size change rebuilds dimensions so the hitbox follows the new scale on every side that
		// receives the synced value.
		if (DATA_SIZE.equals(key)) {
			this.m_6210_();
		}
		super.m_7350_(key);
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "wolve_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "wolve_death"));
	}
	@Override
	protected SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "wolve_growl"));
	}
	/**
	 * Base values for registration; speed 0.42 here is replaced by refreshAttributes on spawn and
	 * load, and follow range 24 is what the tick logic restores.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22279_, 0.42)
				.m_22268_(Attributes.f_22276_, 15)
				.m_22268_(Attributes.f_22281_, 3.0)
				.m_22268_(Attributes.f_22278_, 0.0)
				.m_22268_(Attributes.f_22277_, 24.0);
	}

	public static void init() {
		// Spawns on ground below the highest motion-blocking non-leaf block, only outside peaceful
		// difficulty, where dark enough and where generic mob rules pass.
		SpawnPlacements.m_21754_(EzUnboundModEntities.WOLVE.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) ->
						(world.m_46791_() != Difficulty.PEACEFUL)
								&& Monster.m_219009_(world, pos, random)
								&& Mob.m_217057_(entityType, world, reason, pos, random));
	}
}

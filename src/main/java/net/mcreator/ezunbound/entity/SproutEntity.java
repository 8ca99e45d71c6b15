/*
 * Defines a tameable sprout creature whose server ticks pick an animation name and store it, with
 * a variant number, in synced entity data. On the client, a change to that name restarts the
 * matching AnimationState. The counters freshTimer and wakeUpTicks are shared by the tick logic
 * and by the interaction and damage handlers. An item interaction starts a 400-tick fresh period,
 * and a hit or the end of sleep starts a 35-tick wake period that blocks sleep. While riding a
 * living entity it copies that entity's rotation and uses a smaller size, and it mounts a nearby
 * player owner on its own.
 */
package net.mcreator.ezunbound.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SproutEntity extends TamableAnimal {
	/**
	 * Holds one of "idle", "walk", "sleep", "fresh" or "wake". The server writes it through
	 * setAnimState, and the client reacts in m_7350_; any other string falls to the idle
	 * animation.
	 */
	private static final EntityDataAccessor<String> ANIM_STATE = SynchedEntityData.m_135353_(SproutEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Rolled in m_6518_ as a value below 6, then saved and restored under the "Variant" key.
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SproutEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Ticks of fresh state left. It is saved as "FreshTimer", and it only counts down while
	 * wakeUpTicks is zero, so a wake period pauses it.
	 */
	private int freshTimer = 0;
	/**
	 * Not saved, so a loaded sprout starts at 0. While it is above zero, isSleepingTime returns
	 * false and the chosen animation is "wake".
	 */
	private int wakeUpTicks = 0;

	/**
	 * refreshAnimationStates stops all five and then starts at most one.
	 */
	public final AnimationState walkAnim = new AnimationState();
	public final AnimationState sleepAnim = new AnimationState();
	public final AnimationState freshAnim = new AnimationState();
	public final AnimationState idleAnim = new AnimationState();
	public final AnimationState wakeAnim = new AnimationState();

	public SproutEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the entity is built from the registered type.
		this(EzUnboundModEntities.SPROUT.get(), world);
	}

	public SproutEntity(EntityType<SproutEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIM_STATE, "idle");
		this.f_19804_.m_135372_(VARIANT, 0);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		SpawnGroupData res = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// The roll happens after the base setup has run. Loaded entities take their variant from
		// NBT instead.
		this.setVariant(this.f_19796_.m_188503_(6));
		return res;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (this.m_20159_() && this.m_20202_() instanceof LivingEntity vehicle) {
			if (this.m_6060_())
				this.m_20095_();

			// Copying the vehicle's current and previous rotation values keeps the sprout facing
			// the same way as the entity it rides.
			this.m_146922_(vehicle.m_146908_());
			this.f_19859_ = vehicle.f_19859_;
			this.m_5616_(vehicle.m_6080_());
			this.f_20886_ = vehicle.f_20886_;

			// While riding, harmful effects are cleared once per second
			if (!this.m_9236_().f_46443_ && this.f_19797_ % 20 == 0) {
				// Effects are gathered first and removed afterwards, because removing them while
				// iterating the active-effect collection would change it mid-loop.
				List<MobEffect> effectsToRemove = new ArrayList<>();
				for (MobEffectInstance instance : this.m_21220_()) {
					if (!instance.m_19544_().m_19486_()) {
						effectsToRemove.add(instance.m_19544_());
					}
				}
				for (MobEffect effect : effectsToRemove) {
					this.m_21195_(effect);
				}
			}
		}

		// This runs every 10 ticks while the sprout is not already riding. It pulls the sprout to a
		// falling owner and mounts it when close, then sends the passenger packet.
		if (!this.m_9236_().f_46443_ && this.f_19797_ % 10 == 0) {
			if (this.m_269323_() instanceof Player owner && !this.m_20159_()) {
				// Only a clearly falling owner pulls the sprout over. A vertical speed of -0.5
				// triggers the teleport, while -0.08 does not.
				if (owner.m_20184_().f_82480_ < -0.1)
					this.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
				if (owner.m_20280_(this) < 0.25) {
					// The passenger packet goes only to the owner's own connection after a forced
					// mount.
					this.m_7998_(owner, true);
					if (owner instanceof ServerPlayer serverPlayer) {
						serverPlayer.f_8906_.m_9829_(
								new ClientboundSetPassengersPacket(owner));
					}
				}
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Any riding state uses a fixed 0.2 by 0.2 size. The mount and dismount overrides below
		// call m_6210_ so this result follows the new state.
		if (this.m_20159_()) {
			return EntityDimensions.m_20395_(0.2f, 0.2f);
		}
		return super.m_6972_(pose);
	}

	@Override
	public boolean m_7998_(Entity vehicle, boolean force) {
		if (super.m_7998_(vehicle, force)) {
			this.m_6210_();
			return true;
		}
		return false;
	}

	@Override
	public void m_8127_() {
		super.m_8127_();
		this.m_6210_();
	}

	@Override
	public void m_8107_() {
		// Runs only on the server. Later checks override earlier ones: "wake" is set first, and
		// fresh, sleep or walk can only replace it once wakeUpTicks reaches 0.
		super.m_8107_();
		if (!this.m_9236_().f_46443_) {
			String currentAnim = this.getAnimState();
			String nextAnim = "idle";

			if (wakeUpTicks > 0) {
				// Because the decrement happens before the check below, a value of 1 drops to 0 on
				// this tick. Fresh, sleep or walk may then replace "wake", and if none match,
				// "wake" stays for one more tick.
				wakeUpTicks--;
				nextAnim = "wake";
			}

			if (this.m_21223_() < this.m_21233_() && this.f_19797_ % 100 == 0) {
				// Slow regeneration of 1 health every 100 ticks, independent of the fresh bonus.
				this.m_5634_(1.0f);
			}

			if (wakeUpTicks <= 0) {
				// Fresh takes priority over sleep. It heals 1 more every 20 ticks and emits 3
				// particles.
				if (freshTimer > 0) {
					freshTimer--;
					nextAnim = "fresh";
					if (this.f_19797_ % 20 == 0) {
						this.m_5634_(1.0f);
						((ServerLevel) this.m_9236_()).m_8767_(
								ParticleTypes.f_123748_,
								this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 3, 0.2, 0.2, 0.2, 0.05);
					}
				} else if (this.isSleepingTime() && this.m_21188_() == null && wakeUpTicks <= 0) {
					// Sleep stops navigation and zeroes horizontal motion while keeping vertical
					// motion, so the sprout can still fall.
					nextAnim = "sleep";
					this.m_21573_().m_26573_();
					this.m_20334_(0, this.m_20184_().f_82480_, 0);
				} else if (this.m_20184_().m_165925_() > 0.01) {
					nextAnim = "walk";
				}
			}

			// Leaving sleep for any state forces a 35-tick wake. Because isSleepingTime is false
			// during that time, sleep cannot restart until it runs out.
			if (currentAnim.equals("sleep") && !nextAnim.equals("sleep")) {
				nextAnim = "wake";
				wakeUpTicks = 35;
			}

			// Writing only on change avoids re-sending the data, which would restart the client
			// animation every tick.
			if (!currentAnim.equals(nextAnim)) {
				this.setAnimState(nextAnim);
			}

			// Aura Logic
			List<Player> players = this.m_9236_().m_45976_(Player.class,
					this.m_20191_().m_82400_(1.5));
			for (Player player : players) {
				if (this.f_19797_ % 40 == 0) {
					player.m_36324_().m_38707_(1, 0.1f);
					((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123749_,
							player.m_20185_(), player.m_20186_() + 0.2, player.m_20189_(), 3, 0.2, 0.2, 0.2, 0.02);
				}
			}
		}
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
		// Strolling is blocked during sleeping hours and while riding. The two look goals are
		// blocked during sleeping hours only.
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && !isSleepingTime() && !m_20159_();
			}
		});
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && !isSleepingTime();
			}
		});
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && !isSleepingTime();
			}
		});
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Both accepted items set freshTimer to 400 and wake a sleeping sprout. Only f_42447_ also
		// adds a 2200-tick effect at amplifier 1.
		if ((itemstack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(itemstack) == Potions.f_43599_)
				|| itemstack.m_150930_(Items.f_42447_)) {
			this.freshTimer = 400;
			if (this.getAnimState().equals("sleep")) {
				this.wakeUpTicks = 35;
			}
			this.m_5496_(SoundEvents.f_11769_, 1.0f, 1.0f);

			if (itemstack.m_150930_(Items.f_42447_)) {
				this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2200, 1));
			}

			// Unless the player's f_35937_ ability is set, ItemUtils swaps the held stack for the
			// return item that matches what was used.
			if (!player.m_150110_().f_35937_) {
				ItemStack itemReturn = itemstack.m_150930_(Items.f_42447_) ? new ItemStack(Items.f_42446_)
						: new ItemStack(Items.f_42590_);
				player.m_21008_(hand, ItemUtils.m_41813_(itemstack, player, itemReturn));
			}
			// The result depends on the side, so client and server both report the interaction as
			// handled.
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Both riding exemptions return before the wake logic. Damage of this tag, or damage from
		// its own vehicle, neither hurts nor wakes the sprout.
		if (this.m_20159_() && source.m_269533_(DamageTypeTags.f_268745_)) {
			return false;
		}
		if (this.m_20159_() && source.m_7639_() == this.m_20202_()) {
			return false;
		}

		if (!this.m_9236_().f_46443_) {
			// This runs for any other hit on the server, even if the parent call then rejects the
			// damage.
			this.wakeUpTicks = 35;
			this.m_21573_().m_26573_();
		}
		return super.m_6469_(source, amount);
	}

	private boolean isSleepingTime() {
		if (this.wakeUpTicks > 0)
			return false;
		// World time 38000 gives 14000, which is inside the range, so the sprout sleeps. 23000
		// itself is outside the range because both bounds are exclusive.
		long dayTime = this.m_9236_().m_46468_() % 24000;
		return dayTime > 13000 && dayTime < 23000;
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		// Only the client restarts animations. The parent is still called for every key.
		if (ANIM_STATE.equals(key) && this.m_9236_().f_46443_) {
			this.refreshAnimationStates();
		}
		super.m_7350_(key);
	}

	private void refreshAnimationStates() {
		String state = this.f_19804_.m_135370_(ANIM_STATE);
		walkAnim.m_216973_();
		sleepAnim.m_216973_();
		freshAnim.m_216973_();
		idleAnim.m_216973_();
		wakeAnim.m_216973_();
		switch (state) {
			case "walk":
				walkAnim.m_216982_(this.f_19797_);
				break;
			case "sleep":
				sleepAnim.m_216982_(this.f_19797_);
				break;
			case "fresh":
				freshAnim.m_216982_(this.f_19797_);
				break;
			case "wake":
				// Wake uses m_216977_, while the other states use m_216982_.
				wakeAnim.m_216977_(this.f_19797_);
				break;
			default:
				idleAnim.m_216982_(this.f_19797_);
				break;
		}
	}

	public double m_6049_() {
		return 0.45;
	}

	public boolean m_6087_() {
		return true;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The f_22276_ value of 10 matches the base value m_7105_ restores when the sprout is
		// untamed.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 10)
				.m_22268_(Attributes.f_22281_, 0).m_22268_(Attributes.f_22277_, 16);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// wakeUpTicks is left out, so a sprout that was waking loads with no wake period.
		compound.m_128405_("Variant", this.getVariant());
		compound.m_128405_("FreshTimer", this.freshTimer);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.setVariant(compound.m_128451_("Variant"));
		this.freshTimer = compound.m_128451_("FreshTimer");
		// Tamed sprouts get the f_22276_ base of 20 applied again on load, the same as in m_7105_.
		if (this.m_21824_()) {
			this.m_21051_(Attributes.f_22276_).m_22100_(20.0);
		}
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
		// The partner is ignored, and the offspring's variant is not copied from either parent.
		return EzUnboundModEntities.SPROUT.get().m_20615_(serverLevel);
	}

	public void setAnimState(String state) {
		this.f_19804_.m_135381_(ANIM_STATE, state);
	}

	public String getAnimState() {
		return this.f_19804_.m_135370_(ANIM_STATE);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	public int getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("block.sweet_berry_bush.break"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("block.grass.break"));
	}

	public static void init() {
		SpawnPlacements.m_21754_(EzUnboundModEntities.SPROUT.get(),
				SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					// Spawning needs all three conditions. A temperature of 0.8 passes the climate
					// check, while 0.1 or 1.0 fails, and the light value must be above 8.
					boolean isGrass = world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);

					float temperature = world.m_204166_(pos).get().m_47554_();
					boolean isLushClimate = temperature < 1.0f && temperature > 0.15f;

					boolean isBright = world.m_45524_(pos, 0) > 8;

					return isGrass && isLushClimate && isBright;
				});
	}

	@Override
	public void m_7105_(boolean tamed) {
		super.m_7105_(tamed);
		// Taming raises the base to 20 and fills health to 20. Untaming only lowers the base to
		// 10, leaving the current health as it is.
		if (tamed) {
			this.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			this.m_21153_(20.0f);
		} else {
			this.m_21051_(Attributes.f_22276_).m_22100_(10.0);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawn packet is what reaches the constructor that takes a
		// PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}

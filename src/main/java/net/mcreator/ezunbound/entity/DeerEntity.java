/*
 * Defines a breedable deer mob whose coat variant and horn flag live in synced entity data, are
 * picked at spawn from the biome, saved to NBT under "Variant" and "HasHorns", and copied to
 * offspring. On the server, aiStep runs a panic counter fed by recent damage, sprinting or nearby
 * predators; while it runs, every jump becomes a forward leap, and when calm, horizontal ground
 * motion is damped. Feeding wheat arms a short delay before love mode starts, and an entity event
 * tells clients to play the eat animation. The client tick maps movement, age and horns onto the
 * public animation states.
 */
package net.mcreator.ezunbound.entity;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DeerEntity extends Animal {
	
	// Synced Data
	private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(DeerEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Defaults set in m_8097_ are variant 0 with horns; m_6518_ overwrites both for naturally
	 * finalized spawns.
	 */
	private static final EntityDataAccessor<Boolean> DATA_HAS_HORNS = SynchedEntityData.m_135353_(DeerEntity.class, EntityDataSerializers.f_135035_);
	
	// Animation States
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState eatAnimationState = new AnimationState();
	public final AnimationState noHornsAnimationState = new AnimationState();
	public final AnimationState yesHornsAnimationState = new AnimationState();
	public final AnimationState babyAnimationState = new AnimationState();
	public final AnimationState jumpAnimationState = new AnimationState(); // Jump animation
	/**
	 * Counts down on the client only; set to 40 by entity event 10, and the eat animation plays
	 * while it is above zero.
	 */
	public int eatAnimationTick;
	
	/**
	 * Server-side countdown armed to 30 by feeding; love mode starts when it reaches 1, about 29
	 * ticks after feeding.
	 */
	private int breedDelayTick = 0; 
	/**
	 * Remaining panic ticks; while above zero, jumps become leaps and ground motion is not damped.
	 */
	private int panicTicks = 0;
	
	/**
	 * Used when the entity is spawned from a network message; delegates to the registered DEER
	 * type.
	 */
	public DeerEntity(PlayMessages.SpawnEntity packet, Level world) { this(EzUnboundModEntities.DEER.get(), world); }
	
	public DeerEntity(EntityType<DeerEntity> type, Level world) {
		super(type, world);
		// Step height 1.56 lets the deer walk up full blocks and a bit more without jumping.
		m_274367_(1.56f);
		f_21364_ = 2; 
		if (this.m_21573_() instanceof GroundPathNavigation groundPathNavigation)
			groundPathNavigation.m_255224_(true);
	}
	
	public boolean canStandOnPowderSnow() { return true; }
	/**
	 * Ignores the first 10 blocks of a fall: a 13-block drop is scored as a 3-block drop by the
	 * parent formula.
	 */
	@Override protected int m_5639_(float fallDistance, float damageMultiplier) { return super.m_5639_(fallDistance - 10, damageMultiplier); }

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_VARIANT, 0);
		this.f_19804_.m_135372_(DATA_HAS_HORNS, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		
		// Predator avoidance
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, WolveEntity.class, 12, 1.5, 1.8));
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, WargEntity.class, 15, 1.6, 1.9)); 
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, Wolf.class, 12, 1.5, 1.8));
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, Monster.class, 10, 1.5, 1.8));

		// A lower priority number wins, so fleeing predators at 1 outranks panic, breeding, wheat
		// temptation and wandering.
		this.f_21345_.m_25352_(2, new PanicGoal(this, 1.6));
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1));
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1.1, Ingredient.m_43929_(Items.f_42405_), false));
		this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.1));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Once this sets a target, aiStep stops re-arming panic, because that check requires no
		// current target.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	// Animation Logic
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// --- JUMP ANIMATION LOGIC ---
			if (!this.m_20096_() && this.m_20184_().f_82480_ > 0) {
				this.jumpAnimationState.m_216982_(this.f_19797_);
			} else if (this.m_20096_()) {
				this.jumpAnimationState.m_216973_();
			}

			this.idleAnimationState.m_216982_(this.f_19797_);
			if (this.m_20184_().m_165925_() > 1.0E-6 && this.m_20096_())
				this.walkAnimationState.m_216982_(this.f_19797_);
			else
				this.walkAnimationState.m_216973_();
			if (this.eatAnimationTick > 0)
				this.eatAnimationState.m_216982_(this.f_19797_);
			else
				this.eatAnimationState.m_216973_();
			
			// Babies always get the no-horns state, whatever the synced horn flag says.
			if (!this.m_6162_() && this.hasHorns()) {
				this.yesHornsAnimationState.m_216982_(this.f_19797_);
				this.noHornsAnimationState.m_216973_();
			} else {
				this.noHornsAnimationState.m_216982_(this.f_19797_);
				this.yesHornsAnimationState.m_216973_();
			}
			
			if (this.m_6162_())
				this.babyAnimationState.m_216982_(this.f_19797_);
			else
				this.babyAnimationState.m_216973_();
		}
	}

	@Override
	public void m_8107_() {
		if (this.m_9236_().f_46443_) {
			// Clamped at zero so the counter never goes negative between eat events.
			this.eatAnimationTick = Math.max(0, this.eatAnimationTick - 1);
		} else {
			if (this.breedDelayTick > 0) {
				this.breedDelayTick--;
				// Passes no player, so love mode starts without crediting whoever fed the deer.
				if (this.breedDelayTick == 1) this.m_27595_(null);
			}
			
			if (this.panicTicks > 0) {
				this.panicTicks--;
			}

			boolean recentlyHurt = this.m_21188_() != null;
			// Scans a box grown by 10 blocks each way for the same predator classes the avoid
			// goals use.
			boolean predatorNearby = !this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10), 
					e -> e instanceof WolveEntity || e instanceof WargEntity || e instanceof Wolf || e instanceof Monster).isEmpty();
			
			// Re-arms only when fewer than 20 ticks remain: a predator staying nearby resets the
			// counter from 19 back to 60, with a leap at each reset.
			if ((recentlyHurt || this.m_20142_() || predatorNearby) && this.panicTicks < 20 && this.m_5448_() == null) {
				this.panicTicks = 60; 
				// Called while panicTicks is already positive, so this takes the leap branch of
				// m_6135_.
				this.m_6135_();
			}
			
			// Adds a leap every 20th tick of the entity's age while grounded and panicking.
			if (this.panicTicks > 0 && this.m_20096_() && this.f_19797_ % 20 == 0) {
				this.m_6135_();
			}

			// Damp horizontal ground movement while calm
			if (this.m_20096_() && this.panicTicks <= 0 && !this.m_20142_()) {
				Vec3 deltaMovement = this.m_20184_();
				if (deltaMovement.m_165925_() > 0.001) {
					// Keeps only a tenth of horizontal speed each such tick (0.2 becomes 0.02),
					// while vertical speed is left alone.
					this.m_20334_(deltaMovement.f_82479_ * 0.1, deltaMovement.f_82480_, deltaMovement.f_82481_ * 0.1);
				}
			}
		}
		super.m_8107_();
	}

	// While panicking or sprinting, a jump becomes a fast forward leap
	@Override
	protected void m_6135_() {
		if (this.panicTicks > 0 || this.m_20142_()) {
			// Converts yaw from degrees to radians, so -sin and cos below give the facing
			// direction on x and z.
			float yaw = this.m_146908_() * ((float) Math.PI / 180F);

			double baseSpeed = this.m_21133_(Attributes.f_22279_);
			double activeMultiplier = 3.2; 
			
			// With the default base speed 0.3, this is 0.96; the 0.75 floor applies only when base
			// speed falls below about 0.234.
			double runSpeed = Math.max(baseSpeed * activeMultiplier, 0.75);

			double dx = -Mth.m_14031_(yaw) * runSpeed;
			double dz = Mth.m_14089_(yaw) * runSpeed;
			
			this.m_20334_(dx, 0.45, dz); 
			
			if (!this.m_9236_().m_5776_()) {
				// Stopping navigation on the server keeps path following from overriding the leap
				// velocity.
				this.m_21573_().m_26573_();
			}
			// Marks the velocity change so it takes effect and is sent to clients.
			this.f_19812_ = true;
		} else {
			super.m_6135_();
		}
	}

	@Override
	public void m_7822_(byte id) {
		if (id == 10) {
			// Byte 10 is the event broadcast from m_6071_ when wheat is eaten; other ids go to the
			// parent.
			this.eatAnimationTick = 40;
		} else {
			super.m_7822_(id);
		}
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Success on the client side, consume on the server, as the result for a wheat feeding.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The wheat is used up and the delay is armed only when every condition holds. While the
		// delay runs wheat is refused; otherwise the interaction falls through to the parent.
		if (itemstack.m_150930_(Items.f_42405_) && !this.m_6162_() && this.m_146764_() == 0 && this.m_5957_() && breedDelayTick <= 0) {
			this.eatAnimationTick = 40;
			// The server's own eatAnimationTick does not animate anything; this broadcast makes
			// clients set theirs to 40.
			this.m_9236_().m_7605_(this, (byte) 10);
			breedDelayTick = 30;
			// Creative-mode players keep their wheat.
			if (!sourceentity.m_150110_().f_35937_) itemstack.m_41774_(1);
			return retval;
		}
		if (itemstack.m_150930_(Items.f_42405_) && breedDelayTick > 0) return InteractionResult.PASS;
		return super.m_6071_(sourceentity, hand);
	}
	
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		int variant = 0;
		BlockPos pos = this.m_20183_();
		// Counts as snowy if the biome is cold enough to snow at this position or carries the
		// given biome tag.
		boolean isSnowy = world.m_204166_(pos).m_203334_().m_198904_(pos) || world.m_204166_(pos).m_203656_(BiomeTags.f_207609_);
		
		if (isSnowy) {
			float r = this.f_19796_.m_188501_();
			// Snowy rolls: below 0.45 gives variant 2, up to 0.90 gives 0, otherwise 4, so 45%,
			// 45% and 10%.
			if (r < 0.45f) variant = 2;
			else if (r < 0.90f) variant = 0;
			else variant = 4;
		} else {
			// Elsewhere, values 0, 1 and 2 map to variants 0, 1 and 3, a third each; variants 2
			// and 4 come only from snowy spawns.
			int r = this.f_19796_.m_188503_(3);
			if (r == 1) variant = 1;
			else if (r == 2) variant = 3; 
			else variant = 0; 
		}
		this.setVariant(variant);
		// Horns are a coin flip, independent of the variant.
		this.setHasHorns(this.f_19796_.m_188501_() < 0.5f);
		return super.m_6518_(world, difficulty, reason, spawnDataIn, dataTag);
	}

	public int getVariant() { return this.f_19804_.m_135370_(DATA_VARIANT); }
	public void setVariant(int variant) { this.f_19804_.m_135381_(DATA_VARIANT, variant); }
	public boolean hasHorns() { return this.f_19804_.m_135370_(DATA_HAS_HORNS); }
	public void setHasHorns(boolean hasHorns) { this.f_19804_.m_135381_(DATA_HAS_HORNS, hasHorns); }

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Variant", this.getVariant());
		compound.m_128379_("HasHorns", this.hasHorns());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag missing these keys reads as variant 0 and no horns.
		this.setVariant(compound.m_128451_("Variant"));
		this.setHasHorns(compound.m_128471_("HasHorns"));
	}

	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Variant and horns come from this parent only, never from the partner; if creation
		// returns null, null is returned.
		DeerEntity child = EzUnboundModEntities.DEER.get().m_20615_(serverWorld);
		if (child != null) {
			child.setVariant(this.getVariant());
			child.setHasHorns(this.hasHorns());
		}
		return child;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks up the generic hurt sound by registry name on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.generic.death"));
	}

	public static void init() {
		SpawnPlacements.m_21754_(EzUnboundModEntities.DEER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.3 is also the base that m_6135_ scales for leaps.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}

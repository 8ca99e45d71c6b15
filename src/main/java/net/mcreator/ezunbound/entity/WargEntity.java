/*
 * Defines a tameable mob. Its server-side tick copies the level's m_46462_() result, and whether
 * it has a target, into two synced flags. Those flags gate its nearest-target goal and choose its
 * ambient sound. m_6071_ splits player interaction by m_21824_() and m_21830_: owners feed, dye
 * the collar or flip m_21839_, while others may offer f_42262_ for a one-in-three roll. Server
 * code sends bytes 4, 5 and 8 through m_7605_, and m_7822_ turns them into animation starts and
 * stops.
 */
package net.mcreator.ezunbound.entity;

import java.util.List;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class WargEntity extends TamableAnimal {

	/**
	 * Each of the three keys gets its starting value in m_8097_; the getters and setters below
	 * only read and write these keys.
	 */
	public static final EntityDataAccessor<Boolean> IS_ENRAGED = SynchedEntityData.m_135353_(WargEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> NIGHT_MODE = SynchedEntityData.m_135353_(WargEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Holds a DyeColor id as an int. It starts at RED's m_41060_() value and is turned back into a
	 * color through DyeColor.m_41053_ in getCollarColor.
	 */
	public static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR = SynchedEntityData.m_135353_(WargEntity.class, EntityDataSerializers.f_135028_);

	// Animaciones
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	public final AnimationState howlAnimationState = new AnimationState();
	public final AnimationState sitAnimationState = new AnimationState();
	public final AnimationState babyAnimationState = new AnimationState();

	/**
	 * Counts server ticks down from 40 after a howl starts. While it is above zero no new howl can
	 * begin, and reaching zero sends event byte 8.
	 */
	private int howlTimer = 0;

	public WargEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EzUnboundModEntities.WARG.get(), world);
	}

	public WargEntity(EntityType<WargEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 8;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(IS_ENRAGED, false);
		this.f_19804_.m_135372_(NIGHT_MODE, false);
		this.f_19804_.m_135372_(DATA_COLLAR_COLOR, DyeColor.RED.m_41060_());
	}

	@Override
	public boolean m_7757_(LivingEntity pTarget, LivingEntity pPlayer) {
		// Another Warg may be targeted unless it has m_21824_() set and its m_269323_() is
		// pPlayer. This check comes first, so the TamableAnimal branch below never sees a Warg.
		if (pTarget instanceof WargEntity warg) {
			if (warg.m_21824_() && warg.m_269323_() == pPlayer)
				return false;
			return true;
		}

		// Other tame animals may be targeted only when their m_269323_() differs from pPlayer;
		// untamed ones fall through to the parent rule.
		if (pTarget instanceof TamableAnimal tameAnimal) {
			if (tameAnimal.m_21824_())
				return tameAnimal.m_269323_() != pPlayer;
		}
		return super.m_7757_(pTarget, pPlayer);
	}

	@Override
	public boolean m_7307_(Entity pEntity) {
		// Only when this Warg has m_21824_() set do its m_269323_(), and any set Warg sharing that
		// same m_269323_(), count as allies; every other case goes to the parent.
		if (this.m_21824_() && pEntity instanceof LivingEntity ally) {
			if (ally == this.m_269323_())
				return true;
			if (ally instanceof WargEntity wargAlly && wargAlly.m_21824_() && wargAlly.m_269323_() == this.m_269323_())
				return true;
		}
		return super.m_7307_(pEntity);
	}

	public boolean isEnraged() {
		return this.f_19804_.m_135370_(IS_ENRAGED);
	}

	public void setEnraged(boolean value) {
		this.f_19804_.m_135381_(IS_ENRAGED, value);
	}

	public boolean isNightMode() {
		return this.f_19804_.m_135370_(NIGHT_MODE);
	}

	public void setNightMode(boolean value) {
		this.f_19804_.m_135381_(NIGHT_MODE, value);
	}

	public DyeColor getCollarColor() {
		// Returns null whenever m_21824_() is false, even though the synced int keeps its value,
		// so callers must handle null.
		return this.m_21824_() ? DyeColor.m_41053_(this.f_19804_.m_135370_(DATA_COLLAR_COLOR)) : null;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.1, 10, 2, false));
		this.f_21345_.m_25352_(5, new BreedGoal(this, 1.0));
		// BreedGoal and RandomStrollGoal share priority 5; lower numbers take precedence when
		// goals compete.
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Mob.class, 8));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		// The filter rejects every candidate once this Warg has m_21824_() set, and it skips
		// Wargs, creepers and tame animals. Otherwise it needs NIGHT_MODE or IS_ENRAGED. m_8107_
		// sets IS_ENRAGED from having a target, so by day an untamed Warg only picks targets here
		// after another goal gave it one.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, entity -> {
			if (this.m_21824_()) return false;
			if (entity instanceof WargEntity || entity instanceof Creeper) return false;
			if (entity instanceof TamableAnimal tamed && tamed.m_21824_()) return false;
			return isNightMode() || isEnraged();
		}));
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Counts a current target as well as the synced flag, so it can be true a tick before
		// m_8107_ updates IS_ENRAGED.
		boolean enojado = this.isEnraged() || this.m_5448_() != null;
		boolean esDueño = this.m_21824_() && this.m_21830_(player);

		// An untamed, angry Warg refuses everything. Holding f_42262_ gives FAIL plus a
		// client-only sound at pitch 0.7; any other item gives PASS.
		if (!this.m_21824_()) {
			if (enojado) {
				if (itemstack.m_150930_(Items.f_42262_)) {
					if (this.m_9236_().m_5776_())
						this.m_5496_(SoundEvents.f_12619_, 1.0F, 0.7F);
					return InteractionResult.FAIL;
				}
				return InteractionResult.PASS;
			}
		}

		if (esDueño) {
			// Feeding heals only below max health. The taming item heals to full, the five items
			// listed next heal 20, and any other accepted food heals 6. At full health, food falls
			// through to the dye check, then to the parent's breeding, then to toggling the sit flag.
			if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
				if (itemstack.m_150930_(Items.f_42262_))
					this.m_5634_(this.m_21233_());
				else if (itemstack.m_150930_(Items.f_42580_) || itemstack.m_150930_(Items.f_42486_) || itemstack.m_150930_(Items.f_42582_) || itemstack.m_150930_(Items.f_42659_) || itemstack.m_150930_(Items.f_42698_))
					this.m_5634_(20.0F);
				else
					this.m_5634_(6.0F);
				this.m_5496_(SoundEvents.f_12622_, 1.0F, 1.0F);
				this.m_9236_().m_7605_(this, (byte) 7);
				// The stack shrinks by one unless the player's f_35937_ flag is set; the dye and
				// taming branches use the same rule.
				if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
				return InteractionResult.SUCCESS;
			} else if (itemstack.m_41720_() instanceof DyeItem dyeItem) {
				// Stores the dye's id; dyeing with the color it already has still uses up an item.
				this.f_19804_.m_135381_(DATA_COLLAR_COLOR, dyeItem.m_41089_().m_41060_());
				if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
				return InteractionResult.SUCCESS;
			} else {
				// The parent handler runs first and its result is returned when m_19077_() is
				// true. Otherwise m_21839_ is flipped from m_21827_() and f_21344_.m_26573_() is
				// called.
				InteractionResult result = super.m_6071_(player, hand);
				if (result.m_19077_()) return result;
				this.m_21839_(!this.m_21827_());
				this.f_21344_.m_26573_();
				return InteractionResult.SUCCESS;
			}
		} else {
			// Among non-owners, only an untamed, calm Warg reacts, and only to f_42262_. On the
			// server, m_188503_(3) == 0 gives a one-in-three chance. Success calls m_21828_ with
			// the player, clears the target, calls m_21839_(true) and sends byte 7; failure sends
			// byte 6. The item is spent either way.
			if (!this.m_21824_() && !enojado && itemstack.m_150930_(Items.f_42262_)) {
				if (!this.m_9236_().m_5776_()) {
					if (this.f_19796_.m_188503_(3) == 0) {
						this.m_21828_(player);
						this.f_21344_.m_26573_();
						this.m_6710_(null);
						this.m_21839_(true);
						this.m_9236_().m_7605_(this, (byte) 7);
					} else {
						this.m_9236_().m_7605_(this, (byte) 6);
					}
					if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
					return InteractionResult.SUCCESS;
				}
				// Client side returns without rolling or spending the item.
				return InteractionResult.m_19078_(this.m_9236_().m_5776_());
			}
		}
		return InteractionResult.PASS;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// While untamed and holding a target or IS_ENRAGED, every stack is rejected, which also
		// blocks the feeding branch in m_6071_.
		if (!this.m_21824_() && (this.isEnraged() || this.m_5448_() != null)) {
			return false;
		}
		// Thirteen items are accepted. They include the taming item f_42262_ and the five that
		// m_6071_ heals by 20.
		return stack.m_150930_(Items.f_42262_) || stack.m_150930_(Items.f_42500_) || stack.m_150930_(Items.f_42579_) ||
				stack.m_150930_(Items.f_42580_) || stack.m_150930_(Items.f_42485_) || stack.m_150930_(Items.f_42486_) ||
				stack.m_150930_(Items.f_42581_) || stack.m_150930_(Items.f_42582_) ||
				stack.m_150930_(Items.f_42658_) || stack.m_150930_(Items.f_42659_) ||
				stack.m_150930_(Items.f_42583_) || stack.m_150930_(Items.f_42697_) ||
				stack.m_150930_(Items.f_42698_);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Si tenemos un dueño, limpiamos SIEMPRE el target que sea el dueño.
		if (!this.m_9236_().m_5776_() && this.m_21824_() && this.m_5448_() != null) {
			if (this.m_5448_() == this.m_269323_()) {
				this.m_6710_(null);
			}
		}

		if (this.m_9236_().m_5776_()) {
			boolean sitting = this.m_21825_();
			// A value from m_165925_() above 1.0E-6 counts as moving; the walk state stays off
			// while sitting even if the entity drifts.
			boolean moving = this.m_20184_().m_165925_() > 1.0E-6;

			// Each client tick, every state is passed its condition and f_19797_ through
			// m_246184_; the idle condition is constant true.
			this.idleAnimationState.m_246184_(true, this.f_19797_);
			this.sitAnimationState.m_246184_(sitting, this.f_19797_);
			this.walkAnimationState.m_246184_(moving && !sitting, this.f_19797_);
			this.babyAnimationState.m_246184_(this.m_6162_(), this.f_19797_);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		if (!this.m_9236_().m_5776_()) {
			// Runs on the server only, and the synced flags it sets are what clients and the
			// target filter read.
			this.setNightMode(this.m_9236_().m_46462_());
			this.setEnraged(this.m_5448_() != null);

			// Every 20 ticks the box is grown by 10. The list includes this Warg itself, so a size
			// of 3 means itself plus two others. The 45-tick f_19600_ outlasts the 20-tick
			// interval, so it stays on while the group stays together.
			if (this.f_19797_ % 20 == 0) {
				List<WargEntity> pack = this.m_9236_().m_45976_(WargEntity.class, this.m_20191_().m_82400_(10.0));
				if (pack.size() >= 3) {
					this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 45, 0, false, false));
				}
			}

			// During NIGHT_MODE and with m_21827_() false, each tick has a 1 in 1000 chance to
			// howl, roughly one howl per 50 seconds at 20 ticks per second. It can only happen
			// once the previous 40-tick timer has run out.
			if (this.isNightMode() && !this.m_21827_() && this.f_19796_.m_188503_(1000) == 0 && howlTimer <= 0) {
				howlTimer = 40;
				this.m_9236_().m_7605_(this, (byte) 5);

				// Targets are Wargs within 8, this one included, plus m_269323_() when m_21824_()
				// is set; each gets f_19606_ for 200 ticks.
				List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(8.0),
						e -> e instanceof WargEntity || (this.m_21824_() && e == this.m_269323_()));

				for (LivingEntity target : targets) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0, true, true));
				}
			}

			// The decrement runs after the howl check, so a new howl drops from 40 to 39 on the
			// same tick. Byte 8 then goes out 39 ticks after byte 5.
			if (howlTimer > 0) {
				howlTimer--;
				if (howlTimer == 0) {
					this.m_9236_().m_7605_(this, (byte) 8);
				}
			}
		}
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Extras apply only when the parent attack returns true and the target is a LivingEntity.
		// m_188503_(100) < 30 gives a 30% chance of f_19613_ for 100 ticks plus a sound at the
		// target. Byte 4 goes out on every such hit.
		if (super.m_7327_(entity) && entity instanceof LivingEntity target) {
			if (this.f_19796_.m_188503_(100) < 30) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
				this.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ez_unbound", "heavy_bite")), SoundSource.HOSTILE, 1.2f, 0.8f);
			}
			this.m_9236_().m_7605_(this, (byte) 4);
			return true;
		}
		return false;
	}

	@Override
	public void m_7822_(byte id) {
		// Byte 5 plays the howl sound and starts its animation, and does so only on the client.
		// Byte 8 stops the howl animation, and byte 4 starts the attack one. Other ids, including
		// 6 and 7 from m_6071_, reach the parent.
		if (id == 5) {
			if (this.m_9236_().m_5776_()) {
				this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 1.0f, 0.6f, false);
				this.howlAnimationState.m_216977_(this.f_19797_);
			}
		} else if (id == 8) {
			this.howlAnimationState.m_216973_();
		} else if (id == 4) {
			this.attackAnimationState.m_216977_(this.f_19797_);
		} else {
			super.m_7822_(id);
		}
	}

	@Override
	protected SoundEvent m_7515_() {
		// Picks the growl sound while IS_ENRAGED; both sounds are looked up by name in the Forge
		// registry on every call.
		return this.isEnraged() ? ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.growl"))
				: ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.ambient"));
	}

	@Override
	public void m_8032_() {
		SoundEvent soundevent = this.m_7515_();
		if (soundevent != null) {
			// Pitch is 1.2 when m_6162_() is true and 0.6 otherwise, and does not go through
			// m_6100_, which returns 0.7 in that case.
			float pitch = this.m_6162_() ? 1.2f : 0.6f;
			this.m_5496_(soundevent, this.m_6121_(), pitch);
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.hurt"));
	}

	@Override
	protected SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
	}

	@Override
	public float m_6100_() {
		return this.m_6162_() ? 1.2f : 0.7f;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saved whether or not m_21824_() is set, so the color is kept even while getCollarColor
		// returns null.
		compound.m_128405_("CollarColor", this.f_19804_.m_135370_(DATA_COLLAR_COLOR));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// If the key is missing, the RED default from m_8097_ stays.
		if (compound.m_128441_("CollarColor")) {
			this.f_19804_.m_135381_(DATA_COLLAR_COLOR, compound.m_128451_("CollarColor"));
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel world, AgeableMob ageable) {
		WargEntity baby = EzUnboundModEntities.WARG.get().m_20615_(world);
		// The offspring gets m_21805_() and m_7105_(true) only when this parent has m_21824_();
		// the ageable argument is not consulted.
		if (baby != null && this.m_21824_()) {
			baby.m_21816_(this.m_21805_());
			baby.m_7105_(true);
		}
		return baby;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.25)
				.m_22268_(Attributes.f_22276_, 40.0)
				.m_22268_(Attributes.f_22281_, 6.0)
				.m_22268_(Attributes.f_22278_, 0.40);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
		// The block below pos must be in tag f_184228_ and m_45524_(pos, 0) must exceed 8, so a
		// value of 9 passes and 8 fails.
		SpawnPlacements.m_21754_(EzUnboundModEntities.WARG.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
						(world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)
								&& world.m_45524_(pos, 0) > 8));
	}
}

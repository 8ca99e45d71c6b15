/*
 * A hostile mob whose attack style follows a synced variant number: 0 for melee, 1 for bow and 2
 * for crossbow. setVariantFromItem sets that number from a weapon stack and replaces the main-hand
 * item. It then calls refreshGoals, which removes all three attack goals and adds back only the
 * one that matches, at priority 2. Rolled spawns and item pickup go through setVariantFromItem,
 * while other spawns and loading from a tag call refreshGoals directly, so the variant and the
 * active goal stay in step. An offhand shield can cancel incoming hits unless shieldCooldown is
 * running, and m_8107_ counts that cooldown down.
 */
package net.mcreator.ezunbound.entity;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedCrossbowAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FallenHeroEntity extends Monster implements RangedAttackMob, CrossbowAttackMob {

	/**
	 * Synced integer that refreshGoals reads to choose the attack goal and m_6504_ reads to choose
	 * arrow speed and sound; it is saved under "Variant".
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(FallenHeroEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Only m_6136_ writes this synced flag and only isChargingCrossbow reads it; it is not saved
	 * to the tag.
	 */
	private static final EntityDataAccessor<Boolean> IS_CHARGING = SynchedEntityData.m_135353_(FallenHeroEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Each goal is built once per entity and kept, so refreshGoals passes the very same objects to
	 * m_25363_ before it adds one of them back.
	 */
	private final RangedAttackGoal bowGoal = new RangedAttackGoal(this, 1.0D, 25, 15.0F);
	private final MeleeAttackGoal meleeGoal = new MeleeAttackGoal(this, 1.2D, false);
	private final RangedCrossbowAttackGoal<FallenHeroEntity> crossbowGoal = new RangedCrossbowAttackGoal<>(this, 1.0D, 12.0F);

	/**
	 * Number of m_8107_ calls left before the shield can act again; an axe hit sets it to 100, and
	 * 0 means ready.
	 */
	private int shieldCooldown = 0;

	/**
	 * The packet is ignored, and the entity is built from the registered type.
	 */
	public FallenHeroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EzUnboundModEntities.FALLEN_HERO.get(), world);
	}

	public FallenHeroEntity(EntityType<FallenHeroEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21553_(true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The variant starts at 0, the melee value, until a roll, a pickup or a load changes it.
		this.f_19804_.m_135372_(VARIANT, 0);
		this.f_19804_.m_135372_(IS_CHARGING, false);
	}

	@Override
	protected void m_8099_() {
		// No attack goal is registered here; one is added at priority 2 only when refreshGoals
		// runs.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The decrement stops at 0, so the cooldown never goes negative.
		if (this.shieldCooldown > 0) this.shieldCooldown--;
	}

	/**
	 * Shield handling runs only with a shield in the offhand and no cooldown. An axe hit starts a
	 * 100-call cooldown and still takes damage. Any other hit from an entity has a 40% chance to be
	 * blocked outright.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		ItemStack offhand = this.m_21206_();
		// While the cooldown is above 0 the whole shield branch is skipped, so for 100 calls after
		// an axe hit every hit goes straight to super.
		if (!offhand.m_41619_() && offhand.m_41720_() instanceof ShieldItem && this.shieldCooldown <= 0) {
			// An axe hit disables the shield for a while; otherwise the shield may block the hit
			if (source.m_7640_() instanceof LivingEntity attacker && attacker.m_21205_().m_41720_() instanceof AxeItem) {
				this.shieldCooldown = 100;
				this.m_9236_().m_7605_(this, (byte) 30);
				this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
			} else {
				// When m_7640_ returns null the block roll is skipped, so that damage always
				// reaches super.
				if (source.m_7640_() != null && this.f_19796_.m_188501_() < 0.4F) {
					this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
					if (source.m_7640_() instanceof LivingEntity attacker) {
						this.m_147240_(0.3D, attacker.m_20185_() - this.m_20185_(), attacker.m_20189_() - this.m_20189_());
					}
					// Returning false here skips super, so none of the base damage handling runs
					// for a blocked hit.
					return false;
				}
			}
		}
		// Axe hits fall through to this line as well, so they both disable the shield and deal
		// damage.
		return super.m_6469_(source, amount);
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		super.m_7472_(source, looting, recentlyHit);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = this.m_6844_(slot);
			// m_6518_ gives rolled armor and offhand items a value of 0.085, which fails the 0.5
			// test, so only slots whose m_21519_ value is above 0.5 drop here.
			if (!stack.m_41619_() && this.m_21519_(slot) > 0.5F) {
				this.m_19983_(stack);
				// Emptying the slot after the drop keeps the dropped stack from also staying
				// equipped.
				this.m_8061_(slot, ItemStack.f_41583_);
			}
		}
	}

	/**
	 * Weapon, shield and armor are rolled only for natural, spawn-egg and chunk-generation spawns.
	 * Other reasons keep the defaults and get the goal that matches them.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// super runs before the rolls, so the equipment set below is applied after whatever super
		// has done.
		SpawnGroupData res = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.SPAWN_EGG || reason == MobSpawnType.CHUNK_GENERATION) {

			double randWeapon = this.f_19796_.m_188500_();
			// A roll below 0.3 takes the first item and a roll from 0.3 up to 0.6 takes the
			// second; for example, 0.45 takes the second branch, and anything from 0.6 up picks
			// one entry of swords.
			if (randWeapon < 0.3) {
				setVariantFromItem(new ItemStack(Items.f_42411_));
			} else if (randWeapon < 0.6) {
				setVariantFromItem(new ItemStack(Items.f_42717_));
			} else {

				Item[] swords = {Items.f_42383_, Items.f_42430_, Items.f_42425_};
				setVariantFromItem(new ItemStack(swords[this.f_19796_.m_188503_(swords.length)]));
			}

			// A roll below 0.25 fills the offhand; whether m_6469_ can block depends on that item
			// being a ShieldItem.
			if (this.f_19796_.m_188501_() < 0.25F) {
				this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
				this.m_21409_(EquipmentSlot.OFFHAND, 0.085F);
			}

			equipRandomArmor();
		} else {
			// Without a rolled weapon the variant stays as it is, so refreshGoals is called here
			// to register the matching attack goal.
			refreshGoals();
		}
		return res;
	}

	/**
	 * One row of four items is chosen, and then each slot is filled on its own roll below 0.7.
	 * Column i of the row goes into slots[i], so each row must list its items in FEET, CHEST,
	 * LEGS, HEAD order.
	 */
	private void equipRandomArmor() {
		Item[][] armorSets = {{Items.f_42463_, Items.f_42408_, Items.f_42462_, Items.f_42407_}, {Items.f_42467_, Items.f_42465_, Items.f_42466_, Items.f_42464_}, {Items.f_42479_, Items.f_42477_, Items.f_42478_, Items.f_42476_}, {Items.f_42471_, Items.f_42469_, Items.f_42470_, Items.f_42468_}};
		Item[] chosenSet = armorSets[this.f_19796_.m_188503_(armorSets.length)];
		EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.HEAD};
		for (int i = 0; i < slots.length; i++) {
			if (this.f_19796_.m_188501_() < 0.7F) {
				this.m_8061_(slots[i], new ItemStack(chosenSet[i]));
				this.m_21409_(slots[i], 0.085F);
			}
		}
	}

	/**
	 * A BowItem or CrossbowItem is replaced by a fresh stack of a fixed item, so the given stack's
	 * own data is not kept. Any other stack, including an empty one, is copied with m_41777_ and
	 * counts as melee.
	 */
	public void setVariantFromItem(ItemStack stack) {
		if (stack.m_41720_() instanceof BowItem) {
			this.f_19804_.m_135381_(VARIANT, 1);
			this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
		} else if (stack.m_41720_() instanceof CrossbowItem) {
			this.f_19804_.m_135381_(VARIANT, 2);
			this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
		} else {
			this.f_19804_.m_135381_(VARIANT, 0);
			this.m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
		}
		refreshGoals();
	}

	/**
	 * Loot picked up into the main hand sets the variant and goal like any other weapon.
	 */
	@Override
	protected void m_7581_(ItemEntity item) {
		// The main-hand stack is captured before super, so a different stack object after super
		// marks a pickup into that hand.
		ItemStack mainHand = this.m_21205_();
		super.m_7581_(item);
		// The comparison is by reference, so only a new stack object in the main hand triggers the
		// update.
		if (this.m_21205_() != mainHand) setVariantFromItem(this.m_21205_());
	}

	public void refreshGoals() {
		// All three goals are removed before one is added, so after each call just one of them is
		// registered at priority 2.
		this.f_21345_.m_25363_(this.meleeGoal);
		this.f_21345_.m_25363_(this.bowGoal);
		this.f_21345_.m_25363_(this.crossbowGoal);

		int type = this.f_19804_.m_135370_(VARIANT);
		// Any value other than 1 or 2, including one read from a tag, falls through to the melee
		// goal.
		if (type == 1) {
			this.f_21345_.m_25352_(2, this.bowGoal);
		} else if (type == 2) {
			this.f_21345_.m_25352_(2, this.crossbowGoal);
		} else {
			this.f_21345_.m_25352_(2, this.meleeGoal);
		}
	}

	@Override
	public void m_6504_(LivingEntity target, float velocity) {
		AbstractArrow arrow = ProjectileUtil.m_37300_(this, new ItemStack(Items.f_42412_), velocity);
		double dx = target.m_20185_() - this.m_20185_();
		// The aim height comes from the target at factor 0.33, measured from the arrow's own
		// position.
		double dy = target.m_20227_(0.33D) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

		// The crossbow variant fires at 3.0 and every other variant at 1.6; crossbow shots reach
		// here through onCrossbowAttackTarget.
		float speed = this.f_19804_.m_135370_(VARIANT) == 2 ? 3.0F : 1.6F;

		// A tenth of the horizontal distance is added twice over, as 0.2 of it, to lift the aim; a
		// target 10 blocks away horizontally raises dy by 2.0.
		arrow.m_6686_(dx, dy + horizontalDistance * 0.2D, dz, speed, 1.0F);

		if (this.f_19804_.m_135370_(VARIANT) == 2) {
			this.m_5496_(SoundEvents.f_11847_, 1.0F, 1.0F);
		} else {
			this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F);
		}

		this.m_9236_().m_7967_(arrow);
	}

	public boolean isChargingCrossbow() {
		return this.f_19804_.m_135370_(IS_CHARGING);
	}

	@Override
	public void m_6136_(boolean charging) {
		this.f_19804_.m_135381_(IS_CHARGING, charging);
	}

	public void onCrossbowAttackTarget(LivingEntity target, float velocity) {
		this.m_6504_(target, velocity);
	}

	@Override
	public void m_5847_() {
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the variant is written, so after a reload shieldCooldown restarts at 0 and
		// IS_CHARGING keeps whatever value m_8097_ gave it.
		compound.m_128405_("Variant", this.f_19804_.m_135370_(VARIANT));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.f_19804_.m_135381_(VARIANT, compound.m_128451_("Variant"));
		// Goals are not stored in the tag, so the attack goal is rebuilt here from the loaded
		// variant.
		refreshGoals();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30).m_22268_(Attributes.f_22281_, 5).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22277_, 40);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_5811_(LivingEntity target, ItemStack stack, Projectile projectile, float velocity) {
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
		// The three checks are joined by &&, so a peaceful world or a failure of either base check
		// blocks the spawn.
		SpawnPlacements.m_21754_(EzUnboundModEntities.FALLEN_HERO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
	}
}

/*
 * Defines a Cat subclass with two states: normal and transformed. The state is a synced data flag,
 * and a plain float eases between 0 and 1 over 20 ticks, driving the size, the value from m_6100_,
 * a per-tick attribute value and particles. The tick method turns the flag on whenever there is a
 * target and m_21827_ is false, and off otherwise. While m_21824_ is false, the goals, damage
 * handling and target checks side with any nearby ToxicWitchEntity. Player interaction can heal
 * it, grant a random effect, set a dye color or, with a one-in-three chance, pass the player to
 * m_21828_; the flag, progress and color are kept in NBT.
 */
package net.mcreator.ezunbound.entity;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CursedCatEntity extends Cat {

    /**
     * Synced flag for the transformed state. It is written only through setTransformed, which the
     * tick method calls on the side where m_5776_ is false, and every side reads it to steer its
     * own progress.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_TRANSFORMED =
            SynchedEntityData.m_135353_(CursedCatEntity.class, EntityDataSerializers.f_135035_);

    /**
     * The dye color is held as the int from DyeColor.m_41060_ and turned back into a DyeColor by
     * getGlowColor; its default in m_8097_ is RED.
     */
    private static final EntityDataAccessor<Integer> DATA_GLOW_COLOR =
            SynchedEntityData.m_135353_(CursedCatEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Ranges over 0.0 to 1.0 and is not synced data, so each side advances its own copy from the
     * synced flag. It is also read by m_6972_ and m_6100_.
     */
    private float transformationProgress = 0.0F;
    /**
     * Number of ticks for a full change, so progress moves by 1/20 = 0.05 per tick.
     */
    private static final int TRANSFORMATION_TICKS = 20;

    /**
     * Constructor taking a Forge spawn message, the counterpart of the packet from m_5654_; it
     * takes the type from EzUnboundModEntities.CURSED_CAT rather than from the message.
     */
    public CursedCatEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EzUnboundModEntities.CURSED_CAT.get(), world);
    }

    public CursedCatEntity(EntityType<CursedCatEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6f);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both entries are defined here so they exist before the getters and setters below read or
        // write them.
        this.f_19804_.m_135372_(DATA_IS_TRANSFORMED, false);
        this.f_19804_.m_135372_(DATA_GLOW_COLOR, DyeColor.RED.m_41060_());
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence, so floating, sitting and melee attack come before the
        // witch-following goal and the idle goals.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));

        // Inline goal that can start only while m_21824_() is false and m_5448_() is null. Each
        // time it ticks, it looks for the nearest ToxicWitchEntity in this entity's box grown by
        // 12.0 and moves toward it at speed 1.0; it does nothing when none is found.
        this.f_21345_.m_25352_(3, new Goal() {
            @Override
            public boolean m_8036_() {
                return !CursedCatEntity.this.m_21824_() && CursedCatEntity.this.m_5448_() == null;
            }
            @Override
            public void m_8037_() {
                ToxicWitchEntity witch = CursedCatEntity.this.m_9236_().m_45963_(ToxicWitchEntity.class,
                    TargetingConditions.f_26872_, CursedCatEntity.this,
                    CursedCatEntity.this.m_20185_(), CursedCatEntity.this.m_20186_(), CursedCatEntity.this.m_20189_(),
                    CursedCatEntity.this.m_20191_().m_82400_(12.0D));
                if (witch != null) {
                    CursedCatEntity.this.m_21573_().m_5624_(witch, 1.0D);
                }
            }
        });

        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.0D, 10.0F, 5.0F, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Target predicate that never picks anything while m_21824_() is true. Otherwise it
        // accepts an entity only if the nearest ToxicWitchEntity in a box grown by 15.0 reports
        // that entity from m_21188_() or m_5448_(). The witch lookup runs again for every
        // candidate.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, entity -> {
            if (this.m_21824_()) return false;
            ToxicWitchEntity witch = this.m_9236_().m_45963_(ToxicWitchEntity.class, TargetingConditions.f_26872_,
                this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20191_().m_82400_(15.0D));
            return witch != null && (witch.m_21188_() == entity || witch.m_5448_() == entity);
        }));

        this.f_21346_.m_25352_(2, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(4, new HurtByTargetGoal(this).m_26044_());
    }

    @Override
    public boolean m_6573_(Player player) {
        // Returns false at once while transformed, whatever the player.
        if (this.isTransformed()) return false;
        return super.m_6573_(player);
    }

    @Override
    public void m_7822_(byte id) {
        // Event id 29 is dropped here; every other id goes to Cat's handling.
        if (id == 29) return;
        super.m_7822_(id);
    }

    @Override
    public boolean m_20161_() {
        return false;
    }

    @Override
    public boolean m_6126_() {
        return false;
    }

    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // Rejects the owner itself and any OwnableEntity whose m_269323_ is that owner, then
        // rejects ToxicWitchEntity targets while m_21824_() is false, before deferring to Cat.
        if (target == owner) return false;
        if (target instanceof OwnableEntity ownable && ownable.m_269323_() == owner) return false;
        if (!this.m_21824_() && target instanceof ToxicWitchEntity) return false;
        return super.m_7757_(target, owner);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage of any of these three types is refused outright, before any retargeting or the
        // m_21839_ call below.
        if (source.m_276093_(DamageTypes.f_268671_) || source.m_276093_(DamageTypes.f_268493_) || source.m_276093_(DamageTypes.f_268515_))
            return false;

        Entity attacker = source.m_7639_();

        // When m_21824_() is true and m_21830_ accepts the attacker, the hit goes straight to Cat
        // without the m_6710_ retarget or the m_21839_(false) call below.
        if (this.m_21824_() && attacker != null && this.m_21830_((LivingEntity) attacker)) {
            return super.m_6469_(source, amount);
        }

        // While m_21824_() is false, hits from a ToxicWitchEntity are ignored and deal nothing.
        if (!this.m_21824_() && attacker instanceof ToxicWitchEntity) {
            return false;
        }

        // Any other living attacker becomes the target, and in the next server tick the
        // transformation starts.
        if (attacker instanceof LivingEntity living) {
            this.m_6710_(living);
        }

        // Calls m_21839_(false) when m_21827_() is true, but only where m_5776_() is false, so
        // that side alone changes this state.
        if (!this.m_9236_().m_5776_() && this.m_21827_()) {
            this.m_21839_(false);
        }

        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // Returns false for every fall, with no distance or multiplier check.
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Resistencia al empuje según el progreso de la transformación
        if (this.m_21051_(Attributes.f_22278_) != null) {
            // Runs every tick, so the value follows the progress: 0.0 at rest, 0.45 halfway, 0.9
            // when fully transformed.
            this.m_21051_(Attributes.f_22278_).m_22100_(transformationProgress * 0.9F);
        }

        // IGNORAR EFECTOS NEGATIVOS/VENENOS
        if (this.m_21023_(MobEffects.f_19614_)) this.m_21195_(MobEffects.f_19614_);
        if (this.m_21023_(MobEffects.f_19615_)) this.m_21195_(MobEffects.f_19615_);

        if (this.isTransformed()) {
            if (transformationProgress < 1.0F) {
                // Rises by 0.05 per tick, capped at 1.0. Each tick of the ramp has a 15% particle
                // chance, about 3 particles over the 20 ticks, and m_6210_ is called once when the
                // top is reached.
                transformationProgress = Math.min(1.0F, transformationProgress + (1.0F / TRANSFORMATION_TICKS));
                if (this.f_19796_.m_188501_() < 0.15F) this.spawnCursedParticles();
                if (transformationProgress >= 1.0F) this.m_6210_();
            }
        } else {
            if (transformationProgress > 0.0F) {
                // Mirror of the rise: falls by 0.05 per tick down to 0.0 and calls m_6210_ once on
                // reaching 0.
                transformationProgress = Math.max(0.0F, transformationProgress - (1.0F / TRANSFORMATION_TICKS));
                if (this.f_19796_.m_188501_() < 0.15F) this.spawnCursedParticles();
                if (transformationProgress <= 0.0F) this.m_6210_();
            }
        }

        if (!this.m_9236_().m_5776_()) {
            // The flag is true only with a target while m_21827_() is false. It is written only
            // when it differs, so setTransformed and the sounds run once per change rather than
            // every tick.
            boolean hasTarget = this.m_5448_() != null && !this.m_21827_();
            if (hasTarget != this.isTransformed()) {
                this.setTransformed(hasTarget);
                if (hasTarget) {
                    this.m_5496_(SoundEvents.f_11789_, 1.0F, 1.0F);
                    // On turning, if m_21523_() is true, m_21455_(true, true) is called and a
                    // second sound plays.
                    if (this.m_21523_()) {
                        this.m_21455_(true, true);
                        this.m_5496_(SoundEvents.f_12033_, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    private void spawnCursedParticles() {
        // Particles are added only when f_46443_ is true; on other sides this method does nothing.
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123811_,
                    this.m_20208_(0.3D), this.m_20187_(), this.m_20262_(0.3D), 0.5D, 0.0D, 0.0D);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        boolean isBestia = this.isTransformed();
        boolean esDueño = this.m_21824_() && this.m_21830_(player);

        // An untransformed state is required for anyone but an owner: while transformed and
        // m_21824_() is false, every interaction fails.
        if (isBestia && !this.m_21824_()) {
            return InteractionResult.FAIL;
        }

        if (esDueño) {
            if (itemstack.m_150930_(Items.f_42529_) || itemstack.m_150930_(Items.f_42528_)) {
                // Healing needs health below m_21233_(). For example, at 10 of 32 the first item
                // adds 32, and the second adds 9 plus a random effect. At full health the result
                // is CONSUME and no item is taken.
                if (this.m_21223_() < this.m_21233_()) {
                    if (itemstack.m_150930_(Items.f_42529_)) {
                        this.m_5634_(32.0F);
                    } else {
                        this.m_5634_(9.0F);
                        this.applyRandomPositiveEffect();
                    }
                    this.m_5496_(SoundEvents.f_11788_, 1.0F, 1.0F);
                    this.m_9236_().m_7605_(this, (byte)7);
                    // One item is taken unless f_35937_ is set in the player's m_150110_().
                    if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                    return InteractionResult.SUCCESS;
                }
                return InteractionResult.CONSUME;
            } else if (isBestia && itemstack.m_150930_(Items.f_42655_)) {
                return InteractionResult.FAIL;
            } else if (!isBestia && itemstack.m_41720_() instanceof DyeItem dye) {
                this.setGlowColor(dye.m_41089_());
                this.m_5496_(SoundEvents.f_144133_, 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }

            InteractionResult result = super.m_6071_(player, hand);
            // All other owner interactions go to Cat; when its result passes m_19077_(),
            // m_21530_() is also called.
            if (result.m_19077_()) this.m_21530_();
            return result;

        } else {
            // Feeding applies only while m_21824_() is false and not transformed. The item is
            // taken on every try, and the bare return keeps untransformed non-owners from reaching
            // super.
            if (!this.m_21824_() && !isBestia && (itemstack.m_150930_(Items.f_42529_) || itemstack.m_150930_(Items.f_42528_))) {
                if (!this.m_9236_().f_46443_) {
                    // m_188503_(3) gives 0, 1 or 2, so one try in three succeeds. On success, the
                    // player goes to m_21828_, navigation is stopped with m_26573_, the target is
                    // cleared and m_21839_(true) is called; the event byte differs between success
                    // and failure.
                    if (this.f_19796_.m_188503_(3) == 0) {
                        this.m_21828_(player);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        this.m_9236_().m_7605_(this, (byte)7);
                    } else {
                        this.m_9236_().m_7605_(this, (byte)6);
                    }
                    if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                    return InteractionResult.SUCCESS;
                } else {
                    // Where f_46443_ is true, nothing is consumed and the result depends on
                    // m_5776_().
                    return InteractionResult.m_19078_(this.m_9236_().m_5776_());
                }
            }
        }

        return super.m_6071_(player, hand);
    }

    private void applyRandomPositiveEffect() {
        // Picks one of three effects, each with chance 1/3: the first two last 600 ticks (30
        // seconds), with amplifiers 0 and 1; the last lasts 200 ticks with amplifier 1.
        int chance = this.f_19796_.m_188503_(3);
        if (chance == 0) this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 0));
        else if (chance == 1) this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
        else this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
    }

    public DyeColor getGlowColor() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(DATA_GLOW_COLOR));
    }

    public void setGlowColor(DyeColor color) {
        this.f_19804_.m_135381_(DATA_GLOW_COLOR, color.m_41060_());
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Scale grows with progress: 1.0 at rest, 1.4 halfway, 1.8 fully transformed.
        float currentScale = 1.0F + (0.8F * transformationProgress);
        return super.m_6972_(pose).m_20388_(currentScale);
    }

    @Override
    public float m_6100_() {
        // Falls as progress rises: 1.0 at rest, 0.5 fully transformed.
        return 1.0F - (0.5F * transformationProgress);
    }

    public boolean isTransformed() {
        return this.f_19804_.m_135370_(DATA_IS_TRANSFORMED);
    }

    public void setTransformed(boolean transformed) {
        this.f_19804_.m_135381_(DATA_IS_TRANSFORMED, transformed);
    }

    public float getTransformationProgress() {
        return transformationProgress;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("IsTransformed", this.isTransformed());
        compound.m_128350_("TransProgress", transformationProgress);
        compound.m_128405_("GlowColor", this.getGlowColor().m_41060_());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // IsTransformed is read even when the key is absent. Progress and color keep their current
        // values if their keys are missing, so a saved mid-ramp progress continues from where it
        // stopped.
        this.setTransformed(compound.m_128471_("IsTransformed"));
        if (compound.m_128441_("TransProgress")) {
            this.transformationProgress = compound.m_128457_("TransProgress");
        }
        if (compound.m_128441_("GlowColor")) {
            this.setGlowColor(DyeColor.m_41053_(compound.m_128451_("GlowColor")));
        }
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11791_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11787_;
    }

    public static void init() {
        // Ground spawn placement whose rule refuses spawns on PEACEFUL difficulty and otherwise
        // defers to Mob.m_217057_.
        SpawnPlacements.m_21754_(EzUnboundModEntities.CURSED_CAT.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
                        (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    /**
     * Starts from Mob.m_21552_() and sets five attribute base values. The last of them is the one
     * the tick method overwrites every tick with the progress-based value.
     */
    public static AttributeSupplier.Builder m_28168_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22276_, 32.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 0.2D);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet so clients build the entity through the
        // PlayMessages.SpawnEntity constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

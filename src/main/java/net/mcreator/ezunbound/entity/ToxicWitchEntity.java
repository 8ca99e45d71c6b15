/*
 * Defines a hostile ranged mob that fights by throwing potions and keeps itself topped up with
 * effects it drinks. On each living tick, and only on the server side, it either counts down a
 * 30-tick drinking timer or starts a new drink. Separately, every 40 ticks while it has no target,
 * it looks for a hurt cursed cat within 10 blocks to throw a potion at. Attacks come from the
 * ranged-attack goal into m_6504_, which picks a potion from the target's current effects and
 * hands it to throwPotion, the shared aiming and spawning helper.
 */
package net.mcreator.ezunbound.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModPotions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ToxicWitchEntity extends Monster implements RangedAttackMob {

    /**
     * Counts living ticks between cat-healing checks and is reset to 0 after each check.
     */
    private int healTick = 0;
    /**
     * Stays above zero while a drink is in progress, and m_6504_ refuses to throw during that
     * time.
     */
    private int drinkTimeLeft = 0;
    /**
     * Holds the effect to apply when the drink timer reaches zero, and is null when no drink is
     * pending.
     */
    private MobEffect pendingEffect = null;

    /**
     * Builds the entity from the registered type and does not read the packet contents.
     */
    public ToxicWitchEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EzUnboundModEntities.TOXIC_WITCH.get(), world);
    }

    public ToxicWitchEntity(EntityType<ToxicWitchEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 15;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence; the ranged goal attacks every 40 ticks when the target is
        // within 12 blocks.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 12.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Retaliation ranks first, so whoever hurt the witch is chosen before players and golems.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, SnowGolem.class, true));
    }

    public boolean isDrinking() {
        // True only during the 30-tick window that startDrinking opens.
        return drinkTimeLeft > 0;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // --- РЕГЕНЕРАЦІЯ ТА ШВИДКІСТЬ ---
        if (!m_9236_().f_46443_) {
            // While a drink runs, only the countdown advances, so a drink takes 30 ticks from
            // start to effect and no second drink can start meanwhile.
            if (drinkTimeLeft > 0) {
                drinkTimeLeft--;

                if (drinkTimeLeft == 0 && pendingEffect != null) {
                    // Регенерація діє 300 тіків, решта ефектів — 600
                    int duration = (pendingEffect == MobEffects.f_19605_) ? 300 : 600;
                    // Amplifier 1 gives the second level of the effect, and emptying the hand
                    // removes the bottle that startDrinking showed.
                    this.m_7292_(new MobEffectInstance(pendingEffect, duration, 1));
                    this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                    pendingEffect = null;
                }
            } else {
                // ПРІОРИТЕТ: Регенерація -> Швидкість
                if (this.m_21223_() < this.m_21233_() && !this.m_21023_(MobEffects.f_19605_)) {
                    // Regeneration is chosen only below max health and when not already active;
                    // otherwise speed is renewed whenever it has lapsed.
                    startDrinking(MobEffects.f_19605_);
                } else if (!this.m_21023_(MobEffects.f_19596_)) {
                    startDrinking(MobEffects.f_19596_);
                }
            }

            // Кожні 40 тіків без цілі лікує пораненого кота поруч
            if (healTick++ >= 40) {
                // The check compares the value before incrementing, so it runs on the 41st call: 0
                // through 40 pass, then the counter resets.
                if (this.m_5448_() == null) healNearbyCat();
                healTick = 0;
            }
        }
    }

    /**
     * The bottle put in the hand is only for show; the effect actually applied later comes from
     * pendingEffect.
     */
    private void startDrinking(MobEffect effect) {
        this.drinkTimeLeft = 30;
        this.pendingEffect = effect;

        ItemStack potionStack = new ItemStack(Items.f_42589_);
        if (effect == MobEffects.f_19605_) {
            PotionUtils.m_43549_(potionStack, Potions.f_43587_);
        } else {
            PotionUtils.m_43549_(potionStack, Potions.f_43612_);
        }

        this.m_21008_(InteractionHand.MAIN_HAND, potionStack);
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.drink")), 1.0F, 1.0F);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // The potion is spawned only on the server, after the superclass death handling has run.
        if (!m_9236_().f_46443_) {
            ThrownPotion thrownpotion = new ThrownPotion(m_9236_(), this);
            ItemStack potionStack = new ItemStack(Items.f_42736_);

            // A fair coin picks one of the two potion types.
            if (f_19796_.m_188499_()) {
                PotionUtils.m_43549_(potionStack, EzUnboundModPotions.WITHER.get());
            } else {
                PotionUtils.m_43549_(potionStack, Potions.f_43584_);
            }

            thrownpotion.m_37446_(potionStack);
            thrownpotion.m_6034_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_());
            // The potion starts half a block above the body and is fired straight down at speed
            // 0.5, so it shatters at the witch's feet.
            thrownpotion.m_6686_(0.0, -1.0D, 0.0, 0.5F, 1.0F);
            this.m_9236_().m_7967_(thrownpotion);
        }
    }

    private void healNearbyCat() {
        // The search box is the witch's bounding box grown by 10 blocks on every side.
        List<CursedCatEntity> cats = this.m_9236_().m_45976_(CursedCatEntity.class, this.m_20191_().m_82400_(10.0D));
        for (CursedCatEntity cat : cats) {
            // Cats for which m_21824_ returns true are skipped. Only the first hurt cat gets a
            // potion, thanks to the break, so one cycle throws at most one potion.
            if (!cat.m_21824_() && cat.m_21223_() < cat.m_21233_()) {
                this.throwPotion(cat, Potions.f_43623_, false);
                break;
            }
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData,
                                        @Nullable CompoundTag dataTag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Gives 1 or 2 cats, since the random bound of 2 yields 0 or 1.
        int catCount = 1 + world.m_213780_().m_188503_(2);
        for (int i = 0; i < catCount; i++) {
            CursedCatEntity cat = EzUnboundModEntities.CURSED_CAT.get().m_20615_(this.m_9236_());
            if (cat != null) {
                float yaw = this.m_146908_();
                // Each cat lands within one block of the witch on x and z, at the same height and
                // facing the same way.
                cat.m_7678_(this.m_20185_() + (world.m_213780_().m_188500_() - 0.5) * 2.0, this.m_20186_(), this.m_20189_() + (world.m_213780_().m_188500_() - 0.5) * 2.0, yaw, 0);
                // The cats are finalized as EVENT spawns with no group data, so this method is not
                // re-entered for the witch.
                cat.m_6518_(world, difficulty, MobSpawnType.EVENT, null, null);
                world.m_7967_(cat);
            }
        }
        return retval;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // No throw happens on the client or mid-drink, so attacks never interrupt a drink even
        // though the goal keeps firing.
        if (!this.m_9236_().f_46443_ && drinkTimeLeft <= 0) {
            double dist = this.m_20280_(target);

            // The first effect the target lacks decides the potion; the last branch is the
            // fallback once every listed effect is present.
            if (dist > 16.0 && !target.m_21023_(MobEffects.f_19597_)) {
                throwPotion(target, Potions.f_43615_, true);
            } else if (!target.m_21023_(MobEffects.f_19615_)) {
                throwPotion(target, EzUnboundModPotions.WITHER.get(), false);
            } else if (f_19796_.m_188501_() < 0.3F && !target.m_21023_(MobEffects.f_19614_)) {
                throwPotion(target, Potions.f_43584_, false);
            } else {
                // The damage potion depends on the target's mob type, so targets of type f_21641_
                // get f_43623_ and others get f_43582_.
                Potion damagePotion = target.m_6336_() == MobType.f_21641_ ? Potions.f_43623_ : Potions.f_43582_;
                throwPotion(target, damagePotion, false);
            }
        }
    }

    private void throwPotion(LivingEntity target, Potion potion, boolean isLingering) {
        Vec3 velocity = target.m_20184_();
        // Leads the target by adding one tick of its current velocity on x and z; vertical motion
        // is ignored.
        double deltaX = target.m_20185_() + velocity.f_82479_ - this.m_20185_();
        // Aims 1.1 below the target's eye height, measured from the witch's feet.
        double deltaY = target.m_20188_() - 1.1F - this.m_20186_();
        double deltaZ = target.m_20189_() + velocity.f_82481_ - this.m_20189_();
        double horizontalDist = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        ThrownPotion thrownpotion = new ThrownPotion(this.m_9236_(), this);
        ItemStack potionStack = new ItemStack(isLingering ? Items.f_42739_ : Items.f_42736_);

        thrownpotion.m_37446_(PotionUtils.m_43549_(potionStack, potion));
        thrownpotion.m_146926_(thrownpotion.m_146909_() + 20.0F);
        // Raising the aim by 20% of the horizontal distance gives an arc: with deltaX 3 and deltaZ
        // 4 the distance is 5, so deltaY grows by 1.0. The potion flies at speed 0.75 with
        // inaccuracy 8.
        thrownpotion.m_6686_(deltaX, deltaY + horizontalDist * 0.2D, deltaZ, 0.75F, 8.0F);

        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.throw")), 1.0F, 0.8F);
        this.m_9236_().m_7967_(thrownpotion);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21643_;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.death"));
    }

    public static void init() {
        SpawnPlacements.m_21754_(EzUnboundModEntities.TOXIC_WITCH.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // Spawning needs a non-peaceful difficulty and must pass both the Monster and
                    // the Mob placement checks.
                    return world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random);
                });
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base Mob attributes and overrides three values.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22276_, 26)
                .m_22268_(Attributes.f_22277_, 32);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

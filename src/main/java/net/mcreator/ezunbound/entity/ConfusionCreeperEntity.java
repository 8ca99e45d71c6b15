/*
 * Defines a Creeper subclass with its own blast. Each tick, m_8119_ checks a server-side condition
 * and calls customExplosion, which picks sound, radius, push and damage from three synced flags.
 * It then passes each nearby living entity to applyConfusionEffect for a per-variant effect. The
 * variant, baby and powered flags are registered in m_8097_, randomised in m_6518_ at spawn, saved
 * and loaded under matching tag keys, and read by every scaling formula. The powered flag is set
 * either by the difficulty-based roll at spawn or by m_8038_, and both paths also call
 * applyLightningBuffs.
 */
package net.mcreator.ezunbound.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ConfusionCreeperEntity extends Creeper {
    /**
     * Three synced values drive every scaling choice below; m_8097_ registers them with defaults
     * 0, false and false.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ConfusionCreeperEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_BABY = SynchedEntityData.m_135353_(ConfusionCreeperEntity.class,
            EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_POWERED_CUSTOM = SynchedEntityData.m_135353_(ConfusionCreeperEntity.class,
            EntityDataSerializers.f_135035_);

    public ConfusionCreeperEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EzUnboundModEntities.CONFUSION_CREEPER.get(), world);
    }

    public ConfusionCreeperEntity(EntityType<ConfusionCreeperEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
        this.f_19804_.m_135372_(IS_BABY, false);
        this.f_19804_.m_135372_(IS_POWERED_CUSTOM, false);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
                                 MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData res = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // setVariant receives m_188503_(4); the explosion and effect code have one case each for
        // variants 0 to 3.
        this.setVariant(this.f_19796_.m_188503_(4));

        // A draw below 0.15 marks the creeper as baby, and going through m_6863_ also sets the
        // Attributes.f_22279_ base to 0.35 instead of the 0.28 from m_32318_.
        if (this.f_19796_.m_188501_() < 0.15F) {
            this.m_6863_(true);
        }

        // chance de nascer carregado depende da dificuldade
        float electricChance = 0.01F;
        Difficulty diff = world.m_46791_();
        if (diff == Difficulty.NORMAL) {
            electricChance = 0.03F;
        } else if (diff == Difficulty.HARD) {
            electricChance = 0.08F;
        }

        // On HARD the draw must fall below 0.08 to spawn powered, on NORMAL below 0.03, and any
        // other difficulty keeps the 0.01 default.
        if (this.f_19796_.m_188501_() < electricChance) {
            this.setPoweredCustom(true);
            // Powered spawns get the same three effects as a creeper hit in m_8038_, so both
            // routes end in the same state.
            this.applyLightningBuffs();
        }

        return res;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return (this.m_6162_() ? super.m_6972_(pose).m_20388_(1.0F) : super.m_6972_(pose));
    }

    // buffs aplicados quando fica carregado
    public void applyLightningBuffs() {
        this.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0));
        this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
        this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0));
    }

    /**
     * Sets the powered flag and reapplies the buffs on each strike; because super is not called,
     * whatever the inherited method does is skipped, and customExplosion reads only
     * IS_POWERED_CUSTOM.
     */
    public void m_8038_(ServerLevel world, LightningBolt lightning) {
        this.setPoweredCustom(true);
        this.applyLightningBuffs();
        // não chama a superclasse
    }

    public static void init() {
        // The spawn predicate rejects PEACEFUL first, then requires both Monster.m_219009_ and
        // Mob.m_217057_ to pass, evaluated left to right with short-circuiting.
        SpawnPlacements.m_21754_(EzUnboundModEntities.CONFUSION_CREEPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            return world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random);
        });
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // explode antes do fim da ignição com a explosão própria
        if (!this.m_9236_().f_46443_ && this.m_6084_() && (this.m_32310_() > 0 || this.m_32311_()) && this.m_32320_(1.0F) >= 0.95F) {
            this.customExplosion();
        }
    }

    private void customExplosion() {
        // Repeats the tick's server check, so a call on the client side returns before any state
        // changes.
        if (this.m_9236_().f_46443_) return;

        this.f_20890_ = true;
        int type = getVariant();
        boolean powered = this.isPoweredCustom();
        // An adult gets radius 6.0 and a baby 3.5, each multiplied by 1.5 when powered: 9.0 for a
        // powered adult and 5.25 for a powered baby. The same radius inflates the bounding box
        // used to gather targets.
        float radius = (this.m_6162_() ? 3.5F : 6.0F) * (powered ? 1.5F : 1.0F);

        // Variants outside 0 to 3, which m_7378_ can load from a tag, fall to the default sound;
        // applyConfusionEffect has no case for them, so such targets are only pushed and damaged.
        SoundEvent effectSound = switch (type) {
            case 0 -> SoundEvents.f_11852_; // teleporte
            case 1 -> SoundEvents.f_11923_;
            case 2 -> SoundEvents.f_144243_; // cura
            case 3 -> SoundEvents.f_12410_;
            default -> SoundEvents.f_11913_;
        };

        // Powered blasts play at volume 20 instead of 12 with a fixed pitch, on
        // SoundSource.HOSTILE.
        float volume = powered ? 20.0F : 12.0F;
        float pitch = 1.0F;
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), effectSound, SoundSource.HOSTILE, volume, pitch);

        // partículas dentro do servidor
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // mais partículas quando carregado
            serverLevel.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), powered ? 15 : 5, 0.5, 0.5, 0.5, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 10, 0.2, 0.2, 0.2, 0.05);
        }

        // afetar entidades no raio
        List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));
        // Every living entity in the inflated box is handled except the creeper itself.
        for (LivingEntity target : targets) {
            if (target == this) continue;

            // empurrando
            double dX = target.m_20185_() - this.m_20185_();
            double dZ = target.m_20189_() - this.m_20189_();
            // Clamping to 0.1 keeps the direction finite when a target stands straight above or
            // below. For example, dX=3 and dZ=4 give distance 5 and a unit direction of (0.6,
            // 0.8).
            double distance = Math.max(0.1, Math.sqrt(dX * dX + dZ * dZ));
            double pushForce = (this.m_6162_() ? 0.8 : 1.4) * (powered ? 2.0 : 1.0);
            // Horizontal push is the unit direction times pushForce, which is 2.8 for a powered
            // adult and 0.8 for an unpowered baby. The vertical part is a fixed 0.60 or 0.40 and
            // does not depend on size.
            target.m_5997_((dX / distance) * pushForce, powered ? 0.60 : 0.40, (dZ / distance) * pushForce);
            target.f_19864_ = true;

            // o tipo curativo não causa dano
            if (type == 2) {
                // Variant 2 still pushes every target above; continue then skips the damage step
                // below.
                this.applyConfusionEffect(target, powered);
                continue;
            }

            // dano nos outros tipos
            float damage = (this.m_6162_() ? 4.0F : 8.0F) * (powered ? 2.0F : 1.0F);
            target.m_6469_(this.m_9236_().m_269111_().m_269333_(this), damage);
            this.applyConfusionEffect(target, powered);
        }

        // Reached only after every target is processed, so getVariant and isPoweredCustom stay
        // available throughout the loop.
        this.m_146870_();
    }

    private void applyConfusionEffect(LivingEntity target, boolean powered) {
        int type = this.getVariant();
        // durationMultiplier ranges from 1 (baby, unpowered) to 4 (adult, powered), and amplifier
        // is 0 or 2. For example, a powered adult's variant 1 effect lasts 120*4 = 480 with
        // amplifier 3.
        int durationMultiplier = (this.m_6162_() ? 1 : 2) * (powered ? 2 : 1);
        int amplifier = powered ? 2 : 0;

        switch (type) {
            case 0: // teleporte
                double tpRange = powered ? 25.0 : 12.0;
                // Each offset is the random draw minus 0.5, scaled by tpRange, which moves targets
                // up to about 6 units per horizontal axis unpowered and 12.5 powered. Powered
                // blasts also raise the target's Y by 3.
                double rx = target.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * tpRange;
                double rz = target.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * tpRange;
                target.m_6021_(rx, target.m_20186_() + (powered ? 3 : 0), rz);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100 * durationMultiplier, 0));
                break;
            case 1:
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120 * durationMultiplier, amplifier + 1));
                // The extra powered effect has a fixed duration of 100 and is not scaled by
                // durationMultiplier.
                if (powered) target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
                break;
            case 2: // cura
                // Heals 20 when powered and 8 otherwise, whatever the creeper's size.
                target.m_5634_(powered ? 20.0F : 8.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100 * durationMultiplier, amplifier));
                break;
            case 3:
                target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 30 * durationMultiplier, amplifier + 1));
                // The second effect keeps amplifier 4 whether powered or not; only its duration
                // scales.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100 * durationMultiplier, 4));
                break;
        }
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setPoweredCustom(boolean powered) {
        this.f_19804_.m_135381_(IS_POWERED_CUSTOM, powered);
    }

    public boolean isPoweredCustom() {
        return this.f_19804_.m_135370_(IS_POWERED_CUSTOM);
    }

    public boolean m_6162_() {
        return this.f_19804_.m_135370_(IS_BABY);
    }

    public void m_6863_(boolean baby) {
        this.f_19804_.m_135381_(IS_BABY, baby);
        // Only the baby case changes the speed base, setting it to 0.35.
        if (baby) this.m_21051_(Attributes.f_22279_).m_22100_(0.35);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        // A change to IS_BABY triggers m_6210_ before the key is passed on to the inherited
        // handler.
        if (IS_BABY.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_150930_(Items.f_42409_) || itemstack.m_150930_(Items.f_42613_)) {
            // Pitch is the random draw times 0.4 plus 0.8, giving 0.8 to 1.2. The sound plays on
            // both sides, while m_32312_ and the item cost run only on the server.
            this.m_9236_().m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11942_, this.m_5720_(), 1.0F, this.f_19796_.m_188501_() * 0.4F + 0.8F);
            if (!this.m_9236_().f_46443_) {
                this.m_32312_();
                // When m_41763_ holds, the item takes 1 damage through m_41622_, whose callback
                // calls m_21190_ with the hand. Otherwise one item is removed unless the player's
                // m_150110_().f_35937_ is set.
                if (itemstack.m_41763_()) itemstack.m_41622_(1, player, p -> p.m_21190_(hand));
                else if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
            }
            // The result passed back depends on which side handled the click.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // These keys must match those read in m_7378_; a tag lacking them reads back as 0 and
        // false.
        compound.m_128405_("Variant", this.getVariant());
        compound.m_128379_("IsBaby", this.m_6162_());
        compound.m_128379_("powered", this.isPoweredCustom());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("Variant"));
        // Loading IsBaby through m_6863_ instead of writing the synced field directly also
        // reapplies the baby speed base.
        this.m_6863_(compound.m_128471_("IsBaby"));
        this.setPoweredCustom(compound.m_128471_("powered"));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Spawning goes through NetworkHooks, which on the client leads to the
        // PlayMessages.SpawnEntity constructor and from there to the main constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11836_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11835_;
    }

    public static AttributeSupplier.Builder m_32318_() {
        // Builds on Monster.m_33035_ and sets three attributes to 0.28, 20.0 and 24.0. The 0.28 is
        // the adult value that m_6863_ replaces with 0.35 for babies.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22277_, 24.0);
    }
}

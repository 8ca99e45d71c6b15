/*
 * Defines a MagmaCube subclass whose behaviour hinges on a synced awake flag and a synced variant
 * number. It spawns asleep with a variant picked from the block beneath it. Interaction or damage
 * wakes it; the server tick then counts idle time until it sleeps again and periodically fuses it
 * with an awake neighbour of equal size. When removed as killed, a larger one spawns several
 * half-size copies. Every place in this class that sets the flag also sets m_21557_ to the
 * opposite value, and saving and loading carry the flag, variant and calm timer.
 */
package net.mcreator.ezunbound.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BlockSlimeEntity extends MagmaCube {
    /**
     * Both accessors are registered against this class; their default values are set in m_8097_
     * before any getter or setter here can read them.
     */
    public static final EntityDataAccessor<Boolean> IS_AWAKE = SynchedEntityData.m_135353_(BlockSlimeEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(BlockSlimeEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Counts down once per server m_8119_ call, and merging needs it at zero on both sides. It is
     * not written to the saved tag, so a loaded entity starts again from this initial value.
     */
    private int mergeCooldown = 60;
    /**
     * Number of consecutive server m_8119_ calls spent awake with no valid target; it reaches
     * sleep at 3600.
     */
    private int calmTimer = 0;

    public BlockSlimeEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Builds from the registered BLOCK_SLIME type and ignores the packet's contents.
        this(EzUnboundModEntities.BLOCK_SLIME.get(), world);
    }

    public BlockSlimeEntity(EntityType<? extends BlockSlimeEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
        // Starts at size 2, the same value m_6518_ falls back to when the spawn tag gives no
        // "Size".
        m_7839_(2, true);
    }

    @Override
    protected void m_8097_() {
        // The parent's entries must be defined first; the two entries added afterwards start the
        // mob asleep with variant 0.
        super.m_8097_();
        this.f_19804_.m_135372_(IS_AWAKE, false);
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public boolean m_5825_() {
        return false;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData data = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        if (dataTag != null && dataTag.m_128441_("Size")) {
            // An explicit "Size" in the spawn tag overrides the default, so a tag holding 6 gives
            // size 6.
            m_7839_(dataTag.m_128451_("Size"), true);
        } else {
            m_7839_(2, true);
        }
        // Fresh spawns always begin asleep, with m_21557_ set to match.
        setAwake(false);
        m_21557_(true);
        // Variante según el bloque sobre el que aparece
        BlockPos posDebajo = m_20183_().m_7495_();
        BlockState bloque = world.m_8055_(posDebajo);
        // The first matching block wins, so the order of this chain decides the variant when block
        // checks overlap; any other block gives variant 0.
        if (bloque.m_60713_(Blocks.f_49992_) || bloque.m_60713_(Blocks.f_49993_)) setVariant(4);
        else if (bloque.m_60713_(Blocks.f_50134_)) setVariant(3);
        else if (bloque.m_60713_(Blocks.f_50259_)) setVariant(1);
        else if (bloque.m_60713_(Blocks.f_50127_) || bloque.m_60713_(Blocks.f_50125_)) setVariant(5);
        else if (bloque.m_60713_(Blocks.f_49994_)) setVariant(2);
        else if (bloque.m_60713_(Blocks.f_50069_) || bloque.m_60713_(Blocks.f_152550_)) setVariant(6);
        else setVariant(0);
        return data;
    }

    @Override
    protected void m_6135_() {
        Vec3 movement = m_20184_();
        int size = m_33632_();
        float jumpFactor = m_20098_();
        float finalPower;
        // Example: size 3 takes the last branch, 0.52 + 3 * 0.02 = 0.58, and this is then
        // multiplied by jumpFactor.
        if (size <= 1) finalPower = 0.44f;      // MINI
        else if (size <= 2) finalPower = 0.48f; // MEDIANO
        else finalPower = 0.52f + (size * 0.02f); // GRANDE
        // Only the vertical component is replaced; horizontal momentum is kept.
        this.m_20334_(movement.f_82479_, (double) finalPower * jumpFactor, movement.f_82481_);
        // The jump is then reported through the Forge hook so that listeners see it.
        this.f_19812_ = true;
        ForgeHooks.onLivingJump(this);
    }

    protected float m_6118_() {
        return 0.42f * this.m_20098_();
    }

    protected int m_7549_() {
        // Sizes above 2 wait a base of 40 and smaller ones a base of 20, plus a random amount from
        // the entity's own random source.
        int delayBase = this.m_33632_() > 2 ? 40 : 20;
        return this.f_19796_.m_188503_(20) + delayBase;
    }

    @Override
    protected void m_8022_() {
        super.m_8022_();
        // Runs after the parent logic, so an awake mob that is on the ground has m_6862_ set to
        // true at the end.
        if (isAwake() && this.m_20096_()) {
            m_6862_(true);
        }
    }

    // Lógica de Mitosis (División por muerte)
    public void m_142687_(Entity.RemovalReason reason) {
        // Splitting runs only on the server and only for the KILLED reason; every other reason
        // goes straight to the final call.
        if (reason == Entity.RemovalReason.KILLED && !this.m_9236_().f_46443_) {
            // Si el tamaño actual es mayor a 1 (MINI), se divide
            if (this.m_33632_() > 1) {
                // Integer halving: size 4 gives 2 and size 3 gives 1, while size 1 never reaches
                // this point.
                int nextSize = this.m_33632_() / 2;
                int count = 2 + this.f_19796_.m_188503_(3); // 2 a 4 crías

                for (int i = 0; i < count; i++) {
                    BlockSlimeEntity subSlime = EzUnboundModEntities.BLOCK_SLIME.get().m_20615_(this.m_9236_());
                    if (subSlime != null) {
                        subSlime.m_7839_(nextSize, true);
                        // Children copy the parent's variant rather than re-reading the block
                        // beneath them.
                        subSlime.setVariant(this.getVariant());
                        subSlime.setAwake(true); // Nacen activos al ser dañados
                        subSlime.m_21557_(false); // IA activa
                        // A cooldown of 140 stops the newly spawned siblings, which share one
                        // size, from merging straight back together.
                        subSlime.mergeCooldown = 140;

                        // Posición ligeramente elevada con rotación aleatoria
                        subSlime.m_7678_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), this.f_19796_.m_188501_() * 360.0f, 0.0f);
                        this.m_9236_().m_7967_(subSlime);
                    }
                }
            }
        }
        // Se marca como eliminado directamente, sin la división propia del slime base
        this.m_142467_(reason);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            if (mergeCooldown > 0) mergeCooldown--;

            if (isAwake()) {
                // Sin objetivo válido (los jugadores en creativo o espectador no cuentan) se va calmando hasta dormir.
                LivingEntity target = this.m_5448_();
                // A creative or spectator player held as target counts the same as having no
                // target.
                if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) target = null;

                if (target == null) {
                    calmTimer++;
                    // Once the limit is reached the mob sleeps only if m_20096_ holds; otherwise
                    // its horizontal motion is cleared on each call until it does.
                    if (calmTimer >= 3600) {
                        if (this.m_20096_()) {
                            goSleep();
                        } else {
                            this.m_20334_(0, this.m_20184_().f_82480_, 0);
                        }
                    }
                } else {
                    calmTimer = 0;
                }

                // Merging is tried only on every 20th value of f_19797_, and only after this mob's
                // cooldown has run out.
                if (this.f_19797_ % 20 == 0 && mergeCooldown == 0) {
                    tryToMerge();
                }
            } else {
                // While asleep on the server, horizontal motion is cleared each call and vertical
                // motion is kept, so it can still fall.
                this.m_20334_(0, this.m_20184_().f_82480_, 0);
            }
        }
    }

    private void tryToMerge() {
        // Guards against a mob that died or was removed earlier in the same tick.
        if (!this.m_6084_() || this.m_213877_()) return;
        // Finds every entity of this class inside the bounding box widened by 1.2; the list
        // includes this mob itself, which the loop skips.
        List<BlockSlimeEntity> neighbors = this.m_9236_().m_45976_(BlockSlimeEntity.class, this.m_20191_().m_82400_(1.2));
        for (BlockSlimeEntity other : neighbors) {
            if (other == this || !other.m_6084_() || other.m_213877_()) continue;
            // A partner must be awake, have no cooldown and be exactly the same size.
            if (other.isAwake() && other.mergeCooldown == 0 && other.m_33632_() == this.m_33632_()) {
                // Crecimiento: +1 si es MINI, +2 en otro caso
                int bonus = (this.m_33632_() == 1) ? 1 : 2;
                int newSize = this.m_33632_() + bonus;
                // Worked sizes: 1 becomes 2, 2 becomes 4, 4 becomes 6 and 6 becomes 8, while 8
                // would become 10 and 7 would become 9, so both skip. Every candidate shares this
                // size, so all of them fail the same way.
                if (newSize > 8) continue; // Limite máximo de tamaño
                this.m_7839_(newSize, true);
                // Health is reset to the maximum for the new size, and the partner is removed
                // rather than killed, so it never splits.
                this.m_5634_(this.m_21233_());
                other.m_146870_();
                this.m_5496_(SoundEvents.f_12384_, 1.0f, 0.5f);
                mergeCooldown = 140;
                // The loop stops after the first merge, so a single call merges at most once.
                break;
            }
        }
    }

    private void goSleep() {
        setAwake(false);
        this.m_21557_(true);
        this.calmTimer = 0;
        // Snaps x and z to the block centre, for example 3.7 becomes 3.5 and -1.2 becomes -1.5,
        // while y is kept.
        this.m_6034_(Math.floor(this.m_20185_()) + 0.5, this.m_20186_(), Math.floor(this.m_20189_()) + 0.5);
        this.m_5496_(SoundEvents.f_12450_, 1.0f, 0.5f);
    }

    protected ParticleOptions m_6300_() {
        return new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50129_.m_49966_());
    }

    @Override
    public void m_8107_() {
        // These values are zeroed before the parent runs so that the parent's update sees a
        // motionless mob.
        if (!this.isAwake()) {
            this.m_6862_(false);
            this.m_21570_(0f);
            this.m_21564_(0f);
            this.m_7910_(0f);
        } else {
            // Particles are drawn only on the client, only while m_20096_ holds, and only every
            // fifth value of f_19797_.
            if (this.m_9236_().f_46443_ && this.m_20096_() && this.f_19797_ % 5 == 0) {
                this.m_9236_().m_7106_(this.m_6300_(), this.m_20208_(0.5), this.m_20186_(), this.m_20262_(0.5), 0, 0, 0);
            }
        }
        super.m_8107_();
    }

    private void wakeUp() {
        setAwake(true);
        this.m_21557_(false);
        this.calmTimer = 0;
        this.m_5496_(SoundEvents.f_12442_, 1.0f, 1.0f);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The first interaction with a sleeping mob only wakes it and returns SUCCESS without
        // passing to the parent.
        if (!isAwake()) {
            wakeUp();
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Waking happens before the immunity check, so even damage that this method rejects still
        // wakes the mob and resets its calm timer.
        if (!isAwake()) wakeUp();
        this.calmTimer = 0;
        // Inmune a este tipo de daño
        if (source.m_276093_(DamageTypes.f_268671_)) return false;
        return super.m_6469_(source, amount);
    }

    // --- GETTERS & SETTERS & PERSISTENCIA ---
    public boolean isAwake() { return this.f_19804_.m_135370_(IS_AWAKE); }
    public void setAwake(boolean awake) { this.f_19804_.m_135381_(IS_AWAKE, awake); }
    public int getVariant() { return this.f_19804_.m_135370_(VARIANT); }
    public void setVariant(int variant) { this.f_19804_.m_135381_(VARIANT, variant); }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("isAwake", isAwake());
        compound.m_128405_("Variant", getVariant());
        compound.m_128405_("CalmTimer", calmTimer);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        setAwake(compound.m_128471_("isAwake"));
        setVariant(compound.m_128451_("Variant"));
        this.calmTimer = compound.m_128451_("CalmTimer");
        // Restores the pairing between the flag and m_21557_, because m_21557_ is set here from
        // the loaded flag.
        this.m_21557_(!isAwake());
    }

    /**
     * Returns the awake flag, so this result is false for as long as the mob sleeps.
     */
    public boolean m_6094_() { return isAwake(); }
    public boolean m_5829_() { return this.m_6084_(); }
    public boolean m_6087_() { return this.m_6084_(); }

    public static AttributeSupplier.Builder m_33000_() {
        // Starts from Mob.m_21552_ and sets three attributes, to 0.28, 15.0 and 4.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22276_, 15.0).m_22268_(Attributes.f_22281_, 4.0);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawning packet, which is what lets the packet constructor above be used.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static void init() {
        // Registra las reglas de aparición natural
        SpawnPlacements.m_21754_(
            EzUnboundModEntities.BLOCK_SLIME.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (entityType, world, reason, pos, random) ->
                world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)
        );
    }
}

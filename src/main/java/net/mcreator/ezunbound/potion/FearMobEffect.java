/*
 * Makes creatures panic and periodically scares whoever carries the effect. On each server tick,
 * pathfinding mobs other than WolveEntity are handled: creepers get m_32283_(-1), and every 20
 * ticks sitting tamables stand up. On that same beat, animals, villagers and creepers run to a
 * random nearby spot and drop their targets. Independently, any bearer gets a sound and an
 * m_19597_ effect, sometimes with m_216964_ added, at two points of a 240-tick cycle over the
 * effect's duration. Because m_6584_ returns true, all of this runs every tick.
 */
package net.mcreator.ezunbound.potion;

import net.mcreator.ezunbound.entity.WolveEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.Vec3;

public class FearMobEffect extends MobEffect {

    public FearMobEffect() {
        super(MobEffectCategory.HARMFUL, -8388608);

        // --- MODIFICADOR DE ATRIBUTO: -40% (multiplicativo) ---
        this.m_19472_(Attributes.f_22283_, "62967664-9f4c-4740-a35e-c2c62c938f32", -0.4, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // When f_46443_ is set, the whole method is skipped, so both mechanics below run only when
        // that flag is false.
        if (entity.m_9236_().f_46443_) return;

        // --- 1. MECÁNICA GENERAL DE PÁNICO ---

        // --- PROTECCIÓN MASCOTAS (WOLVE EZ): no entran en pánico ---
        if (entity instanceof PathfinderMob mob && !(entity instanceof WolveEntity)) {

            // --- EXCEPCIÓN CREEPER ---
            if (entity instanceof Creeper creeper) {
                // Runs on every tick, not only on the 20-tick beat.
                creeper.m_32283_(-1);
            }

            // Cada 20 ticks (1 segundo) forzamos el comportamiento
            if (entity.f_19797_ % 20 == 0) {

                // A. Levantamos a las mascotas que estaban sentadas
                if (entity instanceof TamableAnimal tame && tame.m_21827_()) {
                    // Only tamables whose m_21827_() is true reach here, and both setters are
                    // given false.
                    tame.m_21837_(false);
                    tame.m_21839_(false);
                }

                // B. HUIDA (Solo para pasivos o Creeper)
                // Creeper y Animales huyen. Los Hostiles (Zombies) NO recibirán esto.
                if (entity instanceof Animal || entity instanceof Villager || entity instanceof Creeper) {

                    // The lookup can return null. In that case no move is ordered, but the targets
                    // below are still cleared.
                    Vec3 posParanoia = DefaultRandomPos.m_148403_(mob, 15, 7);
                    if (posParanoia != null) {
                        // Movimiento rápido (1.5)
                        mob.m_21573_().m_26519_(posParanoia.f_82479_, posParanoia.f_82480_, posParanoia.f_82481_, 1.5);
                    }

                    // Olvidan quién les hizo daño mientras huyen
                    mob.m_6703_(null);
                    mob.m_6710_(null);
                }
            }
        }

        // --- 2. MECÁNICA PARANOIA (JUMPSCARE) ---
        MobEffectInstance instance = entity.m_21124_(this);
        if (instance != null) {
            int duration = instance.m_19557_();
            // For example, a duration of 560 gives 80, which triggers with a 50% roll, and 480
            // gives 0, which always triggers. All other remainders never trigger.
            int tickEnCiclo = duration % 240; // Ciclo de 12 segundos
            boolean triggersNow = false;

            if (tickEnCiclo == 80) {
                if (entity.m_9236_().f_46441_.m_188501_() < 0.5F) {
                    triggersNow = true;
                }
            } else if (tickEnCiclo == 0) {
                triggersNow = true;
            }

            if (triggersNow) {
                // Sonido
                entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        SoundEvents.f_215762_, SoundSource.PLAYERS, 1.2F, 1.6F);

                // Lentitud
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));

                // Oscuridad extra
                if (entity.m_9236_().f_46441_.m_188501_() < 0.4F) {
                    // This is rolled separately from the 50% roll, so at the 80 point both effects
                    // come together 0.5 × 0.4 = 20% of the time.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 0, false, false));
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier, so all timing is handled inside m_6742_
        // through f_19797_ and the duration remainder.
        return true;
    }
}

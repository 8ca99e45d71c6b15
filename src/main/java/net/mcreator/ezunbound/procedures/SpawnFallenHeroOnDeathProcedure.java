package net.mcreator.ezunbound.procedures;

import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnFallenHeroOnDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a missing event or entity before reading its position.
		if (event != null && event.getEntity() != null) {
			execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// 1. Solo importa la muerte del jugador
		if (!(entity instanceof Player player)) {
			return;
		}

		// Debe ser el servidor
		if (!(world instanceof ServerLevel serverLevel)) {
			return;
		}

		// --- LÓGICA DE DIFICULTAD ---
		Difficulty diff = serverLevel.m_46791_();
		// The 0 default stays only if the difficulty matches none of the four branches below.
		float spawnChance = 0.0f; // Por defecto 0%

		if (diff == Difficulty.PEACEFUL) {
			return; // Pacífico: Nunca aparecen
		} else if (diff == Difficulty.EASY) {
			spawnChance = 0.25f; // Fácil: 25% de probabilidad
		} else if (diff == Difficulty.NORMAL) {
			spawnChance = 0.60f; // Normal: 60% de probabilidad
		} else if (diff == Difficulty.HARD) {
			spawnChance = 1.0f; // Difícil: 100% (Garantizado)
		}

		// Tirada de probabilidad (si fallas, no sale)
		if (serverLevel.f_46441_.m_188501_() > spawnChance) {
			// A roll at or below spawnChance continues to the spawn.
			return;
		}
		// ---------------------------------------------

		// 2. Spawneamos con el método 'spawn' para aplicar todas las reglas nativas
		FallenHeroEntity fallenHero = EzUnboundModEntities.FALLEN_HERO.get().m_20592_(serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);

		// If the spawn fails, the player keeps all equipment. The variant is read before the loop
		// because the loop empties the same main-hand stack that weapon refers to.
		if (fallenHero != null) {
			// 3. Le pedimos al arma del jugador que defina la variante
			// No importa qué mano use el jugador, SIEMPRE leeremos el Main Hand.
			ItemStack weapon = player.m_21205_();

			// Configuramos la variante basándonos en el arma
			fallenHero.setVariantFromItem(weapon);

			// 4. Pasamos el equipo del jugador al Fallen Hero exactamente como estaba
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				// Each non-empty slot is copied to the hero and the original is set to count 0, so
				// the item exists only on the hero and not among the player's drops.
				ItemStack playerItem = player.m_6844_(slot);

				if (!playerItem.m_41619_()) {
					// a) Le damos el ítem
					fallenHero.m_8061_(slot, playerItem.m_41777_());
					// b) Forzamos probabilidad de drop máxima (este ítem caerá seguro)
					fallenHero.m_21409_(slot, 2.0f);
					// c) Quitamos el ítem al jugador (solo se "mueve" a este mob)
					playerItem.m_41764_(0);
				}
			}

			// 5. Le ponemos el nombre del jugador al Fallen Hero
			fallenHero.m_6593_(player.m_7755_());
			fallenHero.m_20340_(true);
			fallenHero.m_21530_(); // Persistente: no desaparece por despawn

			// 6. Sonido de invocación para que el jugador lo ubique 
			serverLevel.m_5594_(null, BlockPos.m_274561_(x, y, z), SoundEvents.f_11689_.get(), SoundSource.HOSTILE, 1.0F, 0.5f);
		}
	}
}

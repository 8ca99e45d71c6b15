package net.mcreator.ezunbound.procedures;

import net.mcreator.ezunbound.entity.SproutEntity;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SproutAntiSuffocationProcedure {
	/**
	 * HIGHEST priority cancels these two damage types before lower-priority listeners react, and
	 * only while the Sprout is riding something.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onEntityAttack(LivingAttackEvent event) {
		// Si el Sprout va montado sobre otra entidad
		if (event.getEntity() instanceof SproutEntity sprout && sprout.m_20159_()) {
			// Revisamos si la fuente del daño es uno de los tipos que se ignoran al ir montado
			if (event.getSource().m_276093_(DamageTypes.f_268612_) || event.getSource().m_276093_(DamageTypes.f_268613_)) {
				// Cancelamos el daño
				event.setCanceled(true); 
			}
		}
	}

    // Esta función queda vacía porque el @SubscribeEvent hace todo el trabajo
	public static void execute() {
	}
}

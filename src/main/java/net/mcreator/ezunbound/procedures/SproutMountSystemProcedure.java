package net.mcreator.ezunbound.procedures;

import java.util.List;

import net.mcreator.ezunbound.entity.SproutEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SproutMountSystemProcedure {

    // --- 1. LÓGICA PARA SUBIRSE A LA ESPALDA (Click Derecho a Mob) ---
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // Verifica si el objetivo es un SproutEntity
        if (event.getTarget() instanceof SproutEntity sprout) {
            // The off-hand fires its own event for the same click, and the hand check skips it so
            // the action runs once.
            Player player = event.getEntity();

            // --- Verificaciones de mano vacía y agacharse ---
            if (event.getHand() != InteractionHand.MAIN_HAND) return;
            
            // Solo con la mano vacía y sin agacharse
            if (player.m_21205_().m_41619_() && !player.m_6144_()) {
                // Cancelling on both sides stops the normal entity interaction, and the result
                // value depends on which side is running.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
                
                if (!event.getLevel().m_5776_()) {
                    // Domar si no lo está
                    if (sprout.m_269323_() == null) {
                        // An unowned Sprout is tamed by whoever clicks it. An owned one keeps its
                        // owner but can still be mounted by another player.
                        sprout.m_21828_(player);
                    }

                    // Subir al Sprout sobre el jugador si no va montado y el jugador no lleva pasajeros
                    if (!sprout.m_20159_() && !player.m_20160_()) {
                        // A player already carrying any passenger cannot take a Sprout, so at most
                        // one rides at a time.
                        sprout.m_7998_(player, true); 
                        
                        // Sincronizar con el cliente para posición correcta
                        if (player instanceof ServerPlayer serverPlayer) {
                            // The passenger update goes only to this player's own connection.
                            serverPlayer.f_8906_.m_9829_(new ClientboundSetPassengersPacket(player));
                        }
                    }
                }
            }
        }
    }

    // --- 2. LÓGICA PARA DESBAJARSE (Shift + Click Vacío) ---
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        
        // Only the main hand triggers a dismount, so the off-hand event for the same click does
        // nothing.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // Verifica si el jugador está agachado y con la mano vacía
        if (player.m_6144_() && player.m_21205_().m_41619_()) { 
            List<Entity> passengers = player.m_20197_();
            for(Entity passenger : passengers) {
                if (passenger instanceof SproutEntity sprout) {
                    if (!event.getLevel().m_5776_()) {
                        // Desbajar al Sprout (dismount) y colocarlo en el bloque clickeado
                        sprout.m_8127_();
                        
                        // Mueve al Sprout ligeramente para que no se quede pegado
                        BlockPos pos = event.getPos().m_121945_(event.getFace());
                        // Adding 0.5 puts the Sprout at the center of the block next to the
                        // clicked face.
                        sprout.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);

                        // Sincronizar con el cliente
                        if (player instanceof ServerPlayer serverPlayer) {
                            serverPlayer.f_8906_.m_9829_(new ClientboundSetPassengersPacket(player));
                        }
                    }
                    
                    // Evitar que la acción de "Shift + Click en un bloque" se ejecute normalmente
                    event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
                    event.setCanceled(true);
                    // Returning after the first Sprout stops iterating over a passenger list the
                    // dismount has just changed, and the block's own use action stays cancelled.
                    return;
                }
            }
        }
    }
    
	public static void execute() {
	} 
}

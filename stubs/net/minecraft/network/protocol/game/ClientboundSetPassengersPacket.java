// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** The vehicle's id and the ids of its passengers when the packet was made. */
public class ClientboundSetPassengersPacket implements Packet<ClientGamePacketListener> {
	public final int vehicle;
	public final int[] passengers;

	public ClientboundSetPassengersPacket(Entity vehicle) {
		this.vehicle = vehicle.m_19879_();
		this.passengers = vehicle.m_20197_().stream().mapToInt(Entity::m_19879_).toArray();
	}
}

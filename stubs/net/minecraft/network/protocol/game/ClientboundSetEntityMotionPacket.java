// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
	public final int id;
	public final Vec3 motion;

	public ClientboundSetEntityMotionPacket(int id, Vec3 motion) {
		this.id = id;
		this.motion = motion;
	}
}

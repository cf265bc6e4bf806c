// Stand-in for the NMS player connection: prints the JSON of each chat packet.
package net.minecraft.server.v1_16_R3;

public class PlayerConnection {
	public void sendPacket(PacketPlayOutChat packet) {
		System.out.println(packet.component.json());
	}
}

// Stand-in for the NMS chat packet.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutChat {
	final IChatBaseComponent component;
	public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type, java.util.UUID sender) {
		this.component = component;
	}
}

// Stand-in for the NMS chat packet.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutChat {
	final String json;
	public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type, java.util.UUID sender) {
		json = component.json;
	}
}

// Stand-in for the NMS chat message types.
package net.minecraft.server.v1_16_R3;

public enum ChatMessageType {
	CHAT
}

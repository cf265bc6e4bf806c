// Stand-in for the NMS player.
package net.minecraft.server.v1_16_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}

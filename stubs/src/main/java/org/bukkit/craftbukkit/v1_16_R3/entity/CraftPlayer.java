// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.util.*;
import net.minecraft.server.v1_16_R3.EntityPlayer;

public class CraftPlayer implements org.bukkit.entity.Player {
	private final List<String> permissions;
	private final UUID uniqueId = UUID.randomUUID();
	public CraftPlayer(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
	public UUID getUniqueId() {
		return uniqueId;
	}
	public EntityPlayer getHandle() {
		// Unlike CraftBukkit, each call builds a new handle rather than returning the player's own
		// entity.
		return new EntityPlayer();
	}
	public void sendMessage(String message) {
		System.out.println(message);
	}
}

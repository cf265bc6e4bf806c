/*
 * Adds Skript files to the server by downloading them from a URL given in a command. On enable,
 * the plugin turns itself off if the Skript plugin is not loaded. onCommand sends the upload
 * aliases to uploadSkript. uploadSkript checks the URL syntax, then makes sure the target name
 * resolves inside Skript's scripts folder before handing off to GetFileFromURL.fileUrl. Players
 * need a permission, and those who can reload Skript also get a clickable chat message built from
 * raw server packets.
 */
package com.DorvoNex.SKUploader;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import net.minecraft.server.v1_16_R3.ChatMessageType;
import net.minecraft.server.v1_16_R3.IChatBaseComponent;
import net.minecraft.server.v1_16_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor{
	public void onEnable() {
		// Skript's data folder is needed later to locate the scripts folder, so without Skript the
		// plugin disables itself and returns before the success message.
		if (Bukkit.getPluginManager().getPlugin("Skript") == null) {
			Bukkit.getConsoleSender().sendMessage(chat("\n\n&c" + this.getDescription().getName() + " &ccould not enable because the Skript plugin was not found.\n\n"));
			Bukkit.getServer().getPluginManager().disablePlugin(this);
			return;
		}
		// The plugin description must list at least one author, because get(0) on an empty list
		// throws.
		Bukkit.getConsoleSender().sendMessage(chat("\n\n&a" + this.getDescription().getName() + " &aby " + this.getDescription().getAuthors().get(0) + " &ahas successfully enabled!\n\n"));
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(chat("\n\n&c" + this.getDescription().getName() + " &cby " + this.getDescription().getAuthors().get(0) + " &chas successfully disabled!\n\n"));

	}
	/**
	 * Turns '&' codes into colour codes, e.g. "&aHi" becomes a green "Hi".
	 */
	public String chat(String textToTranslate) {
		return ChatColor.translateAlternateColorCodes('&', textToTranslate);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// The label is the alias actually typed, so all three aliases share this path;
			// onCommand never returns false, so Bukkit never prints a usage message of its own.
			if (label.equalsIgnoreCase("uploadskript") || label.equalsIgnoreCase("ulsk") || label.equalsIgnoreCase("ul")) {
				if (sender instanceof Player) {
					Player player = (Player)sender;
					// Players without the permission see the server's usual unknown-command text.
					if (!(player.hasPermission("skuploader.ulsk"))) {
						player.sendMessage(chat("&fUnknown command. Type \"/help\" for help."));
						return true;
					}
					// Both a URL and a name are needed; any arguments after the second are
					// ignored.
					if (args.length <= 1) { player.sendMessage(chat("&cUsage: /ul <download url> <skript name>")); return true; }
					player.sendMessage(chat("&aPlease wait...\n&aFile is being downloaded"));
					// Any IOException, whether a malformed URL or a failed download, is reported
					// as an invalid URL; the IllegalArgumentException comes from the folder check.
					try {
						uploadSkript(args[0], args[1]);
					} catch (IOException e) {
						player.sendMessage(chat("&cInvalid URL."));
						return true;
					} catch (IllegalArgumentException e) {
						player.sendMessage(chat("&cInvalid file name."));
						return true;
					}
					player.sendMessage(chat("&aFile has been added to the server."));
					if (player.hasPermission("skript.reload")) {
					// Raw JSON is used so the message can carry a click event that runs /sk reload
					// with the given name; it is only sent to players allowed to reload.
					IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"Click here to reload the skript.\",\"color\":\"green\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/sk reload " + args[1] + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"contents\":[{\"text\":\"Click to restart the server.\",\"color\":\"green\"}]}}}");
					// The packet goes straight to the player's connection, which ties this code to
					// the v1_16_R3 server internals.
					PacketPlayOutChat packet = new PacketPlayOutChat(comp, ChatMessageType.CHAT, player.getUniqueId());
					((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
					}
				}else {
					// Console and other non-player senders skip the permission check and get no
					// reload link.
					if (args.length <= 1) { sender.sendMessage(chat("&cUsage: /ul <download url> < file name>")); return true; }
					sender.sendMessage(chat("&aPlease wait...\n&aFile is being downloaded"));
					try {
						uploadSkript(args[0], args[1]);
					} catch (IOException e) {
						sender.sendMessage(chat("&cInvalid URL."));
						return true;
					} catch (IllegalArgumentException e) {
						sender.sendMessage(chat("&cInvalid file name."));
						return true;
					}
					sender.sendMessage(chat("&aFile has been added to the server."));
				}
			}
			// This label is checked on its own and prints help to any sender.
			if (label.equalsIgnoreCase("skriptuploader")) {
				sender.sendMessage(Utils.chat("&aYou need to get a direct download URL for a Skript file.\n"
						+ "This means that when you go to the link you don't need to click on anything it just starts downloading.\n"
						+ "Then do /ul <url> < file name> and it will add the file to the server."));
			}
		return true;
	}
	
	public void uploadSkript(String url, String filename) throws IOException {
		// Only checks the URL; throws MalformedURLException if it is invalid
		new URL(url);
		String scriptsDir = Bukkit.getPluginManager().getPlugin("Skript").getDataFolder().getAbsolutePath() + "/scripts";
		// ".sk" is appended before the check, so the checked path is the one that gets written.
		if (!isInsideFolder(scriptsDir, filename + ".sk")) {
			throw new IllegalArgumentException("Invalid file name: " + filename);
		}
		GetFileFromURL.fileUrl(url, filename+".sk", scriptsDir);
	}
	
	/**
	 * Both paths are made canonical, which removes "." and ".." and resolves links, and then
	 * compared by prefix; e.g. "../x.sk" under "scripts" resolves beside it and returns false.
	 */
	private static boolean isInsideFolder(String folder, String name) {
		try {
			File base = new File(folder);
			String basePath = base.getCanonicalPath();
			String targetPath = new File(base, name).getCanonicalPath();
			// Adding the separator stops a sibling such as "scripts2/a.sk" from passing, and the
			// folder itself never counts as inside.
			return targetPath.startsWith(basePath + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside, so it is reported as an invalid
			// file name.
			return false;
		}
	}
}

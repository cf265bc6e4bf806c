/*
 * Static helper that turns '&' colour codes into Bukkit chat colours.
 */
package com.DorvoNex.SKUploader;

import org.bukkit.ChatColor;

public class Utils {
	public static String chat(String textToTranslate) {
		return ChatColor.translateAlternateColorCodes('&', textToTranslate);
	}
}

package org.bukkit;

/** Stand-in for the Bukkit API: colour and format codes in chat text. */
public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // An upper-case code keeps its case here; Bukkit lowercases it.
        return text.replaceAll("\\Q" + altColorChar + "\\E" + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}

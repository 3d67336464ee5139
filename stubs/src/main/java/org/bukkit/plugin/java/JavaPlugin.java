package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** Stand-in for the Bukkit API: the base of a plug-in's main class. */
public class JavaPlugin {

    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Exact name only; Bukkit lowercases it first.
     */
    public PluginCommand getCommand(String name) {
        return getServer().getCommand(name);
    }
}

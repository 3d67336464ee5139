package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API: the static way to the running server. */
public final class Bukkit {

    /**
     * Each new Server replaces it; Bukkit refuses to set its server twice.
     */
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Player getPlayerExact(String name) {
        return server.getPlayerExact(name);
    }
}

package org.bukkit;

/** Stand-in for the Bukkit API: a few sound names. */
public enum Sound {
    /**
     * Only one of Bukkit's many sounds.
     */
    ENTITY_ENDERMAN_TELEPORT
}

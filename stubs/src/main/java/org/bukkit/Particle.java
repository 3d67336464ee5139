package org.bukkit;

/** Stand-in for the Bukkit API: a few particle names. */
public enum Particle {
    /**
     * Only two of Bukkit's many particles.
     */
    PORTAL, FLAME
}

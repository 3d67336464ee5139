package org.bukkit;

/** Stand-in for the Bukkit API: item types. */
public enum Material {
    /**
     * Only two of Bukkit's many materials.
     */
    BOW, ARROW
}

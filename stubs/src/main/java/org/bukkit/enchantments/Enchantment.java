package org.bukkit.enchantments;

/** Stand-in for the Bukkit API: enchantments. */
public enum Enchantment {
    /**
     * An enum of one value; in Bukkit, Enchantment is a class.
     */
    ARROW_INFINITE
}

package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Bukkit API: an item's name, lore and unbreakable flag. */
public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private boolean unbreakable;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLore(List<String> lore) {
        // Keeps the caller's list itself; Bukkit copies the lore.
        this.lore = lore;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMeta && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return Arrays.asList(displayName, lore, unbreakable).toString();
    }
}

package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

/** Stand-in for the Bukkit API: a player's 36 slots, one item each; addItem returns what did not fit. */
public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Each item takes an empty slot, never stacking with an equal item as Bukkit does.
            int free = Arrays.asList(slots).indexOf(null);
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                slots[free] = items[i];
            }
        }
        return left;
    }

    public boolean contains(ItemStack item) {
        return Arrays.asList(slots).contains(item);
    }

    @Override
    public String toString() {
        return Arrays.stream(slots).filter(Objects::nonNull).collect(Collectors.toList()).toString();
    }
}

package org.bukkit;

/** Stand-in for the Bukkit API: a point in the world. */
public class Location {

    private final String text;

    /**
     * No world or getters, unlike Bukkit's Location.
     */
    public Location(double x, double y, double z) {
        text = x + " " + y + " " + z;
    }

    @Override
    public String toString() {
        return text;
    }
}

package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the Bukkit API: an arrow. */
public class Arrow extends Projectile {

    public Arrow(Object shooter, Location location) {
        super(shooter, location);
    }
}

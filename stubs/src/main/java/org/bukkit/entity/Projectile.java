package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the Bukkit API: a projectile where it landed, and who shot it. */
public class Projectile {

    private final Object shooter;
    private final Location location;

    /**
     * Any object may be the shooter here; Bukkit's shooter is a ProjectileSource.
     */
    public Projectile(Object shooter, Location location) {
        this.shooter = shooter;
        this.location = location;
    }

    public Object getShooter() {
        return shooter;
    }

    public Location getLocation() {
        return location;
    }
}

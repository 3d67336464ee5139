package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

/** Stand-in for the Bukkit API: a projectile has hit something. */
public class ProjectileHitEvent {

    private final Projectile entity;

    /**
     * Carries only the projectile, without Bukkit's hit block or entity.
     */
    public ProjectileHitEvent(Projectile entity) {
        this.entity = entity;
    }

    public Projectile getEntity() {
        return entity;
    }
}

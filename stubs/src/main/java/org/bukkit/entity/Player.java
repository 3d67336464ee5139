package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for the Bukkit API: a player online; teleports, sounds and particles reach it as lines. */
public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private Location location = new Location(0, 64, 0);

    public Player(String name, String... permissions) {
        super(name, permissions);
    }

    public String getDisplayName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        // Effects become chat lines to the player, and teleport always succeeds, unlike Bukkit.
        sendMessage("* teleported to " + location);
        return true;
    }

    /**
     * Volume and pitch are ignored.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("* hears " + sound + " at " + location);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        sendMessage("* sees " + count + " " + particle + " at " + location);
    }
}

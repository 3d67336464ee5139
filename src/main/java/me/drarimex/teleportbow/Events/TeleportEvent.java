/*
 * Teleports a player to the spot where their arrow lands, but only when their inventory holds a
 * bow equal to the configured teleport bow and they have the tpbow.use permission; without the
 * permission they get a refusal message instead. The message, sound, particle, particle count and
 * the bow's name and lore are read once from the shared static configuration while the listener is
 * built, so that configuration has to be loaded first. Each hit rebuilds the expected bow and
 * compares it with the inventory, then teleports the player, plays the sound, spawns particles and
 * sends the message.
 */
package me.drarimex.teleportbow.Events;

import java.util.ArrayList;

import me.drarimex.teleportbow.TeleportBow;
import me.drarimex.teleportbow.storage.Yaml;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleportEvent implements Listener {


    private TeleportBow teleportBow;
    private Yaml configuration = TeleportBow.configuration;

    public TeleportEvent(TeleportBow teleportBow) {
        this.teleportBow = teleportBow;
    }



    /**
     * Field initializers run in declaration order during construction, after configuration above
     * is set, so config changes made later are not seen by this listener.
     */
    private String tpMessage = configuration.getString("Teleport Message");
    private String tpSound = configuration.getString("Teleport Sound");
    private String tpParticle = configuration.getString("Teleport Particle");
    private int particleAmount = configuration.getInt("Particle Count");

    private String bowLore = configuration.getString("Teleport Bow Lore");
    private String bowName = configuration.getString("Teleport Bow Name");


    @EventHandler
    public void onBowShoot(ProjectileHitEvent e) {

        // check if projectile is an arrow
        if (e.getEntity() instanceof Arrow) {
            // Only arrows shot by players
            if (!(e.getEntity().getShooter() instanceof Player)) {
                return;
            }
            Player player = (Player) e.getEntity().getShooter();
            // Get player inventory
            PlayerInventory inventory = player.getInventory();
            // Create ItemStack
            ItemStack tpbow = new ItemStack(Material.BOW);
            // Must match GetBow.giveBow exactly (enchantment, level, name, unbreakable flag,
            // lore), or the inventory check below will not recognize bows handed out by the
            // command.
            tpbow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 100);
            // Change item name
            ItemMeta meta = tpbow.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', bowName));
            meta.setUnbreakable(true);
            // Change item lore
            ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.translateAlternateColorCodes('&', bowLore));
            meta.setLore(lore);
            // Finish creating item
            tpbow.setItemMeta(meta);
            // Check if inventory contains item
            if (inventory.contains(tpbow)) {
                // Check permission
                if (player.hasPermission("tpbow.use")) {
                    Location location = e.getEntity().getLocation();
                    player.teleport(location);
                    try {
                        // Sound.valueOf throws for an unknown or missing name; catching it lets
                        // the particles and message still happen. The sound plays at the player's
                        // new position.
                        player.playSound(player.getLocation(), Sound.valueOf(tpSound), 1.0f, 1.0f);
                    } catch (Exception exception) {
                        System.out.println("&c[TPBow]Invalid Sound Name - Check link for valid Sounds - https://hub.spigotmc.org/javadocs/bukkit/org/bukkit/Sound.html");
                    }
                    try {
                        // The same guard applies to the particle name; particleAmount is passed as
                        // the particle count.
                        player.spawnParticle(Particle.valueOf(tpParticle), location, particleAmount);
                    } catch (Exception exception) {
                        System.out.println("&c[TPBow]Invalid Particle Effect - Check link for valid Sounds - https://hub.spigotmc.org/javadocs/spigot/org/bukkit/Particle.html");
                    }
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', tpMessage));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &cYou do not have permission to do this!"));
                }


            }
        }
    }
    
}

/*
 * Hands out the teleport bow and a matching named arrow through the tpbow command, either to the
 * sender or to another online player named exactly. Each item is built from names and lore read
 * from the shared configuration when the executor is constructed, then passed to giveItem, which
 * reports when the inventory could not take it. The get subcommand and arrow for oneself need
 * tpbow.get, while give and arrow with a player name need tpbow.give.
 */
package me.drarimex.teleportbow.commands;

import java.util.ArrayList;
import java.util.Map;

import me.drarimex.teleportbow.TeleportBow;
import me.drarimex.teleportbow.storage.Yaml;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class GetBow implements CommandExecutor {


    private Yaml configuration = TeleportBow.configuration;

    private String bowLore = configuration.getString("Teleport Bow Lore");
    private String bowName = configuration.getString("Teleport Bow Name");

    private String arrowName = configuration.getString("Arrow Name");
    private String arrowLore = configuration.getString("Arrow Lore");


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players are handled; console or other senders fall through and get no reply.
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (args.length == 0) {
                // With no arguments only the usage text is shown, whatever the sender's
                // permissions.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &cValid usage:\n /tpbow get\n /tpbow give <player>\n /tpbow arrow\n /tpbow arrow <player>"));
            } else {
                // Command: /tpbow
                switch (args[0]) {
                    case "get":
                        // Check for permission
                        if (!player.hasPermission("tpbow.get")) {
                            noPermission(player);
                        } else {
                            giveBow(player);
                            giveArrow(player);
                        }
                        break;
                    case "give":
                        // check permission and target argument
                        if (player.hasPermission("tpbow.give") && args.length > 1 && args[1].length() > 0) {
                            // getPlayerExact returns null when no online player has exactly this
                            // name, and the instanceof test below is false for null.
                            Player target = Bukkit.getPlayerExact(args[1]);

                            if (target instanceof Player) {
                                giveBow(target);
                                giveArrow(target);
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &f Sent a bow to &7"+target.getDisplayName()));
                            } else {
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &f Please specify a real player!"));
                            }

                        }
                        break;
                    case "arrow":
                        // The arrow alone: to the sender, or like give to a named player.
                        if (args.length == 1) {
                            if (player.hasPermission("tpbow.get")) {
                                giveArrow(player);
                            } else {
                                noPermission(player);
                            }
                        } else if (player.hasPermission("tpbow.give") && args[1].length() > 0) {
                            Player target = Bukkit.getPlayerExact(args[1]);

                            if (target instanceof Player) {
                                giveArrow(target);
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &f Sent an arrow to &7"+target.getDisplayName()));
                            } else {
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &f Please specify a real player!"));
                            }
                        }
                        break;
                    // Unknown subcommands are ignored silently.
                    default:
                        break;
                }
            }

        }
        // Returning true on every path stops Bukkit from echoing the command's usage text.
        return true;
    }

    /**
     * Builds the same bow that TeleportEvent rebuilds for its inventory check, so any change here
     * must be mirrored there.
     */
    public void giveBow(Player player) {
        // Create the bow
        ItemStack tpbow = new ItemStack(Material.BOW);
        // Enchant bow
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
        giveItem(player, tpbow);
    }

    /**
     * The listener checks only the bow, not which arrow was shot, so this arrow's name, lore and
     * enchantment do not affect teleporting.
     */
    public void giveArrow(Player player) {
        // Create ItemStack
        ItemStack tparrow = new ItemStack(Material.ARROW);
        // Enchant arrow
        tparrow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 100);
        // Change arrow name
        ItemMeta arrowMeta = tparrow.getItemMeta();
        arrowMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', arrowName));
        arrowMeta.setUnbreakable(true);
        // Change arrow lore
        ArrayList<String> aLore = new ArrayList<>();
        aLore.add(ChatColor.translateAlternateColorCodes('&', arrowLore));
        // Finish creating arrow
        arrowMeta.setLore(aLore);
        tparrow.setItemMeta(arrowMeta);
        giveItem(player, tparrow);
    }

    /**
     * Shared refusal message used by get and by arrow for oneself.
     */
    public void noPermission(Player player) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &cYou do not have permission to do this!"));
    }

    public void giveItem(Player player, ItemStack itemStack) {
        PlayerInventory inventory = player.getInventory();

        // addItem returns the stacks that did not fit, keyed by their argument index; a full
        // inventory, for example, yields {0: the item}. Leftovers are not dropped, only reported.
        Map<Integer, ItemStack> map = inventory.addItem(itemStack);
        if (!map.isEmpty()) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eTPBow&7] &f Failed to give "+itemStack.getItemMeta().getDisplayName()+" ! Your Inventory is Full!"));
        }
    }
}

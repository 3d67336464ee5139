/*
 * Loads the plugin's YAML configuration into a static field on enable, then registers the tpbow
 * command and the teleport listener.
 */
package me.drarimex.teleportbow;

import me.drarimex.teleportbow.Events.TeleportEvent;
import me.drarimex.teleportbow.commands.GetBow;
import me.drarimex.teleportbow.storage.LightningBuilder;
import me.drarimex.teleportbow.storage.Yaml;

import org.bukkit.plugin.java.JavaPlugin;

public final class TeleportBow extends JavaPlugin {

    public static Yaml configuration;

    @Override
    public void onEnable() {
        System.out.println("[TP Bow] Starting Teleport Bow V0.1");

        // Must run before the next two lines, because GetBow and TeleportEvent read this field in
        // their field initializers.
        configuration = LightningBuilder.fromPath("config", "plugins/TeleportBow")
                .addInputStreamFromResource("config.yml")
                .createYaml();

        getCommand("tpbow").setExecutor(new GetBow());
        getServer().getPluginManager().registerEvents(new TeleportEvent(this), this);
    }

}

package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server: loads the plug-in that plugin.yml on the class path names,
 * keeps the players online and runs their commands. Its main is the console.
 */
public class Server {

    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    /**
     * Constructing enables the plug-in named by main at once, with no onLoad step; in Bukkit,
     * Server is an interface, and the server loads plug-ins itself.
     */
    public Server() throws Exception {
        Bukkit.server = this;
        String main = null;
        boolean inCommands = false;
        for (String line : read(Server.class.getClassLoader().getResourceAsStream("plugin.yml"))) {
            inCommands = line.startsWith("commands:") || inCommands && line.startsWith(" ");
            if (line.startsWith("main:")) {
                main = line.substring(5).trim();
            } else if (inCommands && line.matches("  \\w+:.*")) {
                // Only names indented two spaces are registered; aliases are not, unlike Bukkit.
                commands.put(line.trim().split(":")[0], new PluginCommand());
            }
        }
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    }

    private static Iterable<String> read(java.io.InputStream in) {
        return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines()::iterator;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Case-sensitive here; Bukkit matches the exact name ignoring case.
     */
    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    public Player join(String name, String... permissions) {
        players.put(name, new Player(name, permissions));
        return players.get(name);
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The console: join NAME [PERMISSION...], NAME|console /COMMAND ARGS..., shoot NAME X Y Z, inv NAME. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String line : read(System.in)) {
            String[] words = line.trim().split("\\s+");
            Player player = words.length > 1 ? server.getPlayerExact(words[1]) : null;
            Player sender = server.getPlayerExact(words[0]);
            if (words[0].equals("join") && words.length > 1) {
                server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (player != null && line.matches("\\s*shoot +\\S+( +-?\\d+(\\.\\d+)?){3}\\s*")) {
                Location location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                server.getPluginManager().callEvent(new ProjectileHitEvent(new Arrow(player, location)));
            } else if (words[0].equals("inv") && player != null) {
                System.out.println(words[1] + " has " + player.getInventory());
            } else if (words.length > 1 && words[1].startsWith("/") && (sender != null || words[0].equals("console"))) {
                server.dispatchCommand(sender != null ? sender : new CommandSender("console"), line.trim().substring(words[0].length()));
            } else {
                System.out.println("Not understood: " + line);
            }
        }
    }
}

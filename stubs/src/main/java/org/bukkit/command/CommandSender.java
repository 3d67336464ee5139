package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the Bukkit API: whoever types a command; it keeps and prints what reaches it. */
public class CommandSender {

    protected final String name;
    private final List<String> permissions;
    public final List<String> received = new ArrayList<>();

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    /**
     * Only listed names count; Bukkit also grants operator and default permissions.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        received.add(message);
        System.out.println(name + ": " + message);
    }
}

package org.bukkit.command;

/** Stand-in for the Bukkit API: a command that players can type. */
public class Command {
}

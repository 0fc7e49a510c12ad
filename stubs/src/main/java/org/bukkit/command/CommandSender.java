// Stand-in for Bukkit's CommandSender: the console, which holds every permission, or a player.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    default boolean hasPermission(String permission) { return true; }
}

// Stand-in for a Bukkit server: loads plugin jars, then plays the console lines of standard input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File pluginsFolder;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final PluginManager pluginManager = new PluginManager();

    public static void main(String[] jars) throws Exception {
        Server server = new Server(new File("plugins"));
        for (String jar : jars) {
            server.enable(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.console(in.nextLine());
        }
        server.plugins.forEach(JavaPlugin::onDisable);
    }

    public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

    public void enable(ClassLoader loader) throws Exception {
        plugins.add(JavaPlugin.load(this, loader, pluginsFolder));
        plugins.get(plugins.size() - 1).onEnable();
    }

    public void console(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (line.startsWith("/")) {
            dispatch(getConsoleSender(), line.substring(1));
            return;
        }
        if (words.length < 2) {
            return;
        }
        Player player = words[0].equals("op") ? null : players.computeIfAbsent(words[0], name -> new Player(this, name));
        if (player == null) {
            ops.add(words[1]);
        } else if (words[1].startsWith("/")) {
            player.performCommand(line.substring(line.indexOf('/') + 1));
        } else if (words[1].equals("click")) {
            pluginManager.callEvent(new PlayerInteractEvent(player, player.getItemInHand(), EquipmentSlot.HAND));
            pluginManager.callEvent(new PlayerInteractEvent(player, null, EquipmentSlot.OFF_HAND));
        } else if (words[1].equals("food")) {
            player.setFoodLevel(Integer.parseInt(words[2]));
        } else if (words[1].equals("health")) {
            player.setHealth(Double.parseDouble(words[2]));
        }
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        for (JavaPlugin plugin : plugins) {
            // Commands are matched by lowercased name only; Bukkit also matches plugin.yml aliases
            // and checks the command's permission before its executor runs.
            Command command = plugin.getCommand(words[0].toLowerCase());
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
    }

    public boolean isOp(String name) { return ops.contains(name); }

    public CommandSender getConsoleSender() { return System.out::println; }

    public PluginManager getPluginManager() { return pluginManager; }

    public Player getPlayer(String name) { return players.get(name); }
}

// Stand-in for Bukkit's JavaPlugin: a plugin loaded from its plugin.yml, with its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private File configFile;
    private ConfigurationSection config;

    public static JavaPlugin load(Server server, ClassLoader loader, File pluginsFolder) throws Exception {
        ConfigurationSection description = new ConfigurationSection(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.configFile = new File(pluginsFolder, description.getString("name") + "/config.yml");
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            plugin.commands.put(name, new Command(name));
        }
        return plugin;
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Command getCommand(String name) { return commands.get(name); }

    public ConfigurationSection getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Reads the file alone when it exists; Bukkit also attaches the jar's config.yml as defaults,
     * so keys missing from the file fall back to them.
     */
    public void reloadConfig() {
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new ConfigurationSection(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (configFile.getParentFile().mkdirs() || !configFile.exists()) {
                Files.copy(in, configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

/*
 * Plugin entry point. Enabling prints console banners, registers the food listener and the sfood
 * executor, each given this plugin for its config, and writes the default config; disabling only
 * prints banners.
 */
package me.jalrebex.simplefood;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Created by Alex!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Loading..."));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Done!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Thanks for using this plugin!"));
        getServer().getPluginManager().registerEvents(new FoodEvent(this), this);
        // getCommand finds sfood only if plugin.yml declares it.
        this.getCommand("sfood").setExecutor(new FoodCommand(this));


        // Writes the bundled config.yml only when no config file exists yet, so edits already made
        // to the file are kept.
        saveDefaultConfig();

    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Created by Alex!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Unloading.."));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Done!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&e&lSimple Food | &a&l Thanks for using this plugin!"));
    }
}

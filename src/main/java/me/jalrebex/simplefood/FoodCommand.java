/*
 * Handles the sfood command. On each call it builds an item from every entry under custom-food in
 * the config, then dispatches on the first argument to help, give, list, reload or wiki. Each
 * branch checks its own permission and sends nothing when that permission is missing. Give looks
 * up the food by its config key in a map built during that same call, so config edits take effect
 * on the next call after a reload.
 */
package me.jalrebex.simplefood;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FoodCommand implements CommandExecutor {

    /**
     * Set once by the constructor, and every config read in onCommand goes through it, so a reload
     * of this plugin's config is seen here.
     */
    public Main plugin;

    public FoodCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Static, so one value is shared by every FoodCommand instance, and each call overwrites it
     * while looping over the foods.
     */
    public static ItemStack items;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The sender may be the console as well as a player; only permission checks and messages
        // are used on it.
        final CommandSender player = sender;

        // After this loop, items holds the item from the last key; with three foods, that is the
        // third one. foods holds each key's item, for give.
        final Map<String, ItemStack> foods = new HashMap<>();
        // Runs on every call, so new ItemStacks are built each time and one give never changes the
        // items of a later call.
        for (String key : plugin.getConfig().getConfigurationSection("custom-food").getKeys(false)) {
            final String path = "custom-food." + key;
            // matchMaterial, as in FoodEvent, also takes ids such as "cooked_beef".
            final ItemStack item = new ItemStack(Material.matchMaterial(plugin.getConfig().getString(path + ".item")), 1);
            final ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(utils.chat(plugin.getConfig().getString(path + ".name")));
            List<String> loreList = plugin.getConfig().getStringList(path + ".lore");
            meta.setLore(loreList);
            // A food with no custom-model-data key reads as 0, which is getInt's default.
            meta.setCustomModelData(plugin.getConfig().getInt(path + ".custom-model-data"));
            item.setItemMeta(meta);
            items = item;
            // The map is a plain HashMap, so food names are matched case-sensitively: with a key
            // apple, give matches apple but not Apple, while the subcommand word itself is matched
            // ignoring case.
            foods.put(key, item);
        }
            // With no arguments, the help text is sent only to senders holding the help
            // permission.
            if (cmd.getName().equalsIgnoreCase("sfood")) {
                    // commands sfood
                    if (args.length < 1){
                        if(player.hasPermission("simplefood.command.help")) {
                            player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lBy Alex &7&l| &a&lVersion: 0.1"));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                            player.sendMessage(utils.chat("&a&lCommands Help:"));
                            player.sendMessage(utils.chat("&7 &7- &7&lsfood give [player] [amount] [food]"));
                            player.sendMessage(utils.chat("&7 &7- &7&lsfood list"));
                            player.sendMessage(utils.chat("&7 &7- &7&lsfood reload"));
                            player.sendMessage(utils.chat("&7 &7- &7&lsfood wiki"));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                            return true;
                        }
                    }else if (args[0].equalsIgnoreCase("give")){
                        if(player.hasPermission("simplefood.command.give")) {
                            // Only exactly four arguments give an item; five or more fall through
                            // every branch to the final return with no message.
                            if (args.length < 4) {
                                player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lTry use: &7&l&o/sfood [player] [amount] [food]"));
                                return true;
                            } else if (args.length == 4) {
                                try {
                                    String userInputFood = args[3];
                                    // A non-number amount such as ten makes parseInt throw, and
                                    // the catch below turns that into the error and usage text.
                                    int number = Integer.parseInt(args[2]);
                                    // An offline player or unknown food is null, so the lines below
                                    // throw before anything is given and the error text shows.
                                    Player PlayerByArgs = plugin.getServer().getPlayer(args[1]);
                                    ItemStack food = foods.get(userInputFood);
                                    food.setAmount(number);
                                    PlayerByArgs.getInventory().addItem(food);
                                    player.sendMessage(utils.chat("&a&lRolePlay Addons &7&l| &7Done &7&l| &aYou gave &7" + number + "&a " + userInputFood + " &ato: " + PlayerByArgs.getName()));
                                    return true;
                                } catch (Exception error) {
                                    player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lError"));
                                    player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lTry use: &7&l&o/sfood [player] [amount] [food]"));
                                    return true;
                                }
                            }
                        }
                    }else if (args[0].equalsIgnoreCase("list")){
                        if(player.hasPermission("simplefood.command.list")) {
                            player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lBy Alex"));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                            player.sendMessage(utils.chat("&a&lFoods:"));
                            // The key set prints in Java's set form, in brackets separated by
                            // commas, such as [apple, steak].
                            player.sendMessage(utils.chat("&7&l" + plugin.getConfig().getConfigurationSection("custom-food").getKeys(false)));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                        }
                    }else if (args[0].equalsIgnoreCase("reload")){
                        if(player.hasPermission("simplefood.command.reload")) {
                            // Rereads the config file; this command and FoodEvent both read the
                            // config on each call, so their next use sees the new values.
                            plugin.reloadConfig();
                            player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lReloading..."));
                            player.sendMessage(utils.chat("&e&lSimple Food &7&l| &a&lDone"));
                        }
                    }else if (args[0].equalsIgnoreCase("wiki")){
                        if(player.hasPermission("simplefood.command.wiki")) {
                            player.sendMessage(utils.chat("&e&lSimple Food &7&l| &c&lBy Alex"));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                            player.sendMessage(utils.chat("&f&lWiki: &7&lSOON"));
                            player.sendMessage(utils.chat("&7&l-----------------------------------"));
                        }
                    }
            }
        // Returning true in every case means Bukkit never prints the command's usage text, even
        // when nothing was sent.
        return true;
    }
}

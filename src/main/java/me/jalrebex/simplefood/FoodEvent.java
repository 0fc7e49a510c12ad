/*
 * Turns configured items into food. On each player interaction it builds the item for every entry
 * under custom-food. When the main-hand item matches one, it takes one from the stack, raises
 * hunger and health, and runs that entry's commands as the player.
 */
package me.jalrebex.simplefood;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FoodEvent implements Listener {
    public Main plugin;
    public FoodEvent(Main plugin) {
        this.plugin = plugin;
    }


    @EventHandler
    public void interact(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // The loop does not stop at a match, so two entries that build identical items both apply
        // on one click.
        for (String key : plugin.getConfig().getConfigurationSection("custom-food").getKeys(false)) {
            final String path = "custom-food." + key;
            final ItemStack item = new ItemStack(Material.matchMaterial(plugin.getConfig().getString(path + ".item")), 1);
            final ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(utils.chat(plugin.getConfig().getString(path + ".name")));
            List<String> loreList = plugin.getConfig().getStringList(path + ".lore");
            meta.setLore(loreList);
            meta.setCustomModelData(plugin.getConfig().getInt(path + ".custom-model-data"));
            item.setItemMeta(meta);

            // Each string is run as if the player typed it, so it is bound by that player's
            // permissions.
            List<String> commands = plugin.getConfig().getStringList(path + ".commands");


            // isSimilar compares type and meta but ignores stack size, so a stack of any amount
            // matches. The event fires once for each hand, so only the main hand's event counts.
            if (e.getHand() == EquipmentSlot.HAND && player.getItemInHand().isSimilar(item)){
                final ItemStack itemEat = e.getItem();
                itemEat.setAmount(itemEat.getAmount() - 1);
                // Only the starting level is compared with 20; with level 18 and add-hunger 5, the
                // level set is 23.
                if (player.getFoodLevel() < 20) {
                    player.setFoodLevel(player.getFoodLevel() + plugin.getConfig().getInt(path + ".add-hunger"));
                }
                // With health 15 and add-health 8, the result is min(20, 23) = 20.
                if (player.getHealth() < 20) {
                    // Capped so setHealth does not reject values above the maximum
                    player.setHealth(Math.min(20.0, player.getHealth() + plugin.getConfig().getInt(path + ".add-health")));
                }
                for (String command : commands) {
                    player.performCommand(command);
                }
            }

        }
    }
}

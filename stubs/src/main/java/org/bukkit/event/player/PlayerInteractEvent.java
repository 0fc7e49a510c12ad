// Stand-in for Bukkit's PlayerInteractEvent: a player's right click, fired once for each hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

/**
 * Has no action, clicked block or cancel state, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Player getPlayer, ItemStack getItem, EquipmentSlot getHand) {
}

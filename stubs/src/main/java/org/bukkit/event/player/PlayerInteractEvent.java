// Stand-in for Bukkit's PlayerInteractEvent: a player's right click with the item in the main hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, ItemStack getItem) {
}

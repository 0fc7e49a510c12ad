// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 the main hand; its owner is shown each stack that lands.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;

public class PlayerInventory {
    private final CommandSender owner;
    private final ItemStack[] slots = new ItemStack[36];

    public PlayerInventory(CommandSender owner) { this.owner = owner; }

    public ItemStack getItemInMainHand() { return empty(0) ? new ItemStack(Material.AIR, 0) : slots[0]; }

    private boolean empty(int slot) { return slots[slot] == null || slots[slot].getAmount() < 1; }

    /**
     * Stacks merge with no size limit and nothing is returned; Bukkit splits at the max stack size
     * and returns leftovers.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int slot = 0;
            while (slot < slots.length && !item.isSimilar(slots[slot])) {
                slot++;
            }
            if (slot < slots.length) {
                slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
            } else {
                slot = 0;
                while (!empty(slot)) {
                    slot++;
                }
                slots[slot] = item;
            }
            owner.sendMessage("+ " + item);
        }
    }
}

// Stand-in for Bukkit's ItemStack: an amount of one material with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * Returns the stack's own meta, where Bukkit returns a copy that must be set back.
     */
    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && meta.toString().equals(other.meta.toString());
    }

    @Override
    public String toString() { return amount + " " + type + " " + meta; }
}

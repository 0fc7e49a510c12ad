// Stand-in for Bukkit's ItemMeta: the display name, lore and custom model data of a stack.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    /**
     * Null throws here; Bukkit clears the lore.
     */
    public void setLore(List<String> lore) { this.lore = List.copyOf(lore); }

    public void setCustomModelData(Integer customModelData) { this.customModelData = customModelData; }

    @Override
    public String toString() { return displayName + " " + lore + " " + customModelData; }
}

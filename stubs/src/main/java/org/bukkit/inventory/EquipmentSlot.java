// Stand-in for Bukkit's EquipmentSlot: the hand that an interact event is for.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }

// Stand-in for Bukkit's Player: an online player; what the player would see is printed on the console.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private int foodLevel = 20;
    private double health = 20.0;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() { return name; }

    /**
     * Any permission holds just when the player is op; Bukkit still gives non-ops the permissions
     * that default to true.
     */
    public boolean hasPermission(String permission) { return server.isOp(name); }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public PlayerInventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) {
        sendMessage("food " + this.foodLevel + " -> " + (this.foodLevel = foodLevel));
    }

    public double getHealth() { return health; }

    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("health " + health + " is not between 0 and 20");
        }
        sendMessage("health " + this.health + " -> " + (this.health = health));
    }

    public void performCommand(String line) { server.dispatch(this, line); }
}

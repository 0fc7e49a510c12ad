// Stand-in for Bukkit's ChatColor: colour codes written with another char become Minecraft's '§' codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Only lowercase codes convert here; Bukkit also takes uppercase.
        return text.replaceAll(Pattern.quote("" + altColorChar) + "([0-9a-fk-or])", "§$1");
    }
}

package me.jalrebex.simplefood;

import org.bukkit.ChatColor;

/**
 * This class is for coloring text with Bukkit's chat colors
 */

public class utils {

    /**
     * This method translates the '&' colour codes of your text
     * @param s is the text to be coloured
     * @return the coloured text
     */
    public static String chat(final String s){
        // Only codes written after '&' are turned into colour codes; other text stays as it is.
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}

// Stand-in for Bukkit's Material: AIR and the items that config.yml names.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, APPLE, COOKED_BEEF;

    public static Material matchMaterial(String name) {
        // A name with spaces or a minecraft: prefix gives null here, while Bukkit matches it.
        return Arrays.stream(values()).filter(m -> m.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}

// Stand-in for Bukkit's Material: AIR and the items that config.yml names.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, APPLE, COOKED_BEEF;

    /** Ignores case and reads spaces as underscores; null when nothing matches. */
    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(m -> m.name().equalsIgnoreCase(name.replace(' ', '_'))).findFirst().orElse(null);
    }
}

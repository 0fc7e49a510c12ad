// Stand-in for Bukkit's EventHandler: marks a Listener method called for each event of its parameter type.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}

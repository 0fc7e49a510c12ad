/*
 * Runs the SimpleFood plugin through the stub server. Before each test, a new Server over a fresh
 * temporary plugins folder enables the plugin from the test classpath, with standard output
 * captured. run clears that capture, plays console lines such as "op Alex", "Alex /sfood list" or
 * "Steve click", and returns only what they printed.
 */
package me.jalrebex.simplefood;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SimpleFoodTest {
    /**
     * One cooked-beef food worth 5 hunger and 8 health, which runs "sfood wiki" for whoever eats
     * it; tests write it over config.yml.
     */
    private static final String PIE_CONFIG = """
            custom-food:
              pie: {item: cooked_beef, name: '&6Pie', lore: [], custom-model-data: 7, add-hunger: 5, add-health: 8, commands: [sfood wiki]}
            """;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    @TempDir
    File plugins;
    private Server server;

    @BeforeEach
    void enable() throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new Server(plugins);
        server.enable(getClass().getClassLoader());
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.console(line);
        }
        return out.toString(UTF_8);
    }

    private Path config() {
        return plugins.toPath().resolve("SimpleFood/config.yml");
    }

    @Test
    void enablingPrintsItsLinesAndKeepsAnEditedConfig() throws Exception {
        assertTrue(out.toString(UTF_8).contains("§e§lSimple Food | §a§l Loading...\n"));
        assertTrue(Files.readString(config()).contains("steak:"));
        Files.writeString(config(), PIE_CONFIG);
        // A second enable works like a restart, and it must leave the edited file as it is.
        enable();
        assertEquals(PIE_CONFIG, Files.readString(config()));
    }

    @Test
    void helpIsSentOnlyWithItsPermission() throws Exception {
        // Steve is not op, so every permission check fails and nothing is printed.
        assertEquals("", run("Steve /sfood"));
        assertTrue(run("op Alex", "Alex /sfood").contains("[Alex] §a§lCommands Help:\n"));
    }

    @Test
    void listShowsTheConfiguredFoods() throws Exception {
        assertTrue(run("op Alex", "Alex /sfood list").contains("[Alex] §7§l[apple, steak]\n"));
        // A line starting with / runs as the console, which holds every permission and prints
        // without a name prefix.
        assertTrue(run("/sfood list").contains("§7§l[apple, steak]\n"));
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        run("op Alex", "Alex /sfood list");
        Files.writeString(config(), PIE_CONFIG);
        // The config stays cached after the first list, so the edit only shows after reload.
        assertTrue(run("Alex /sfood list").contains("[apple, steak]"));
        assertTrue(run("Alex /sfood reload", "Alex /sfood list").contains("[Alex] §7§l[pie]\n"));
    }

    @Test
    void wikiIsSoon() throws Exception {
        assertTrue(run("op Alex", "Alex /sfood wiki").contains("[Alex] §f§lWiki: §7§lSOON\n"));
    }

    @Test
    void giveHandsTheNamedFoodToAnOnlinePlayer() throws Exception {
        // "Steve food 20" puts Steve online, since give needs an online target; the loop then
        // tries an unknown food, a bad amount, an offline player and a missing food name.
        String given = run("op Alex", "Steve food 20", "Alex /sfood give Steve 3 apple");
        assertTrue(given.contains("[Steve] + 3 APPLE §cJuicy Apple [Restores a little hunger] 1001\n"));
        assertTrue(given.contains("You gave §73§a apple §ato: Steve"));
        for (String args : new String[] {"Steve 3 cake", "Steve x apple", "Nobody 3 apple", "Steve 3"}) {
            String refused = run("Alex /sfood give " + args);
            assertTrue(refused.contains("Try use") && !refused.contains("+ "));
        }
    }

    @Test
    void eatingAddsHungerAndCappedHealthAndRunsTheCommands() throws Exception {
        Files.writeString(config(), PIE_CONFIG);
        run("op Steve", "Steve /sfood give Steve 2 pie", "Steve food 10", "Steve health 15");
        String ate = run("Steve click");
        // Food goes 10 + 5 = 15; health 15 + 8 = 23 is capped at 20, as setHealth throws above 20.
        assertTrue(ate.startsWith("[Steve] food 10 -> 15\n[Steve] health 15.0 -> 20.0\n") && ate.contains("SOON"));
        assertEquals(1, server.getPlayer("Steve").getItemInHand().getAmount());
        run("Alex food 10");
        // A plain cooked beef lacks the pie's meta, so it is not similar to a pie and clicking it
        // changes nothing.
        server.getPlayer("Alex").getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 1));
        assertEquals("", run("Alex click"));
    }
}

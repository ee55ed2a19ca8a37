/*
 * Checks the Fabric entry point: the startup log line, the registered key, and the settings screen
 * that key opens with or without Cloth Config. It also checks how that screen toggles, saves and
 * closes.
 */
package dev.galrovo.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galrovo.Games;

import java.nio.file.Path;

import net.minecraft.client.KeyMapping;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launch.StandInClient;

class FabricGalrovoTest {
    @TempDir
    Path gameDir;

    @Test
    void startBootstrapsAndTheKeyOpensTheBuiltInScreen() throws Exception {
        // startLogged captures stderr during the start, which is where the logger's output lands.
        Games.Logged started = Games.startLogged("fabric", gameDir);
        StandInClient game = started.game();
        assertTrue(started.log().contains("Galrovo initialized (26 features) on Fabric"), started.log());
        assertNotNull(KeyMapping.get("key.galrovo.open_config"));

        String screen = game.run("key key.galrovo.open_config");

        assertTrue(screen.startsWith("== Galrovo Settings =="), screen);
        // All 26 toggles read ON on a fresh config, in two columns at x 202 and 432, each 220
        // wide.
        assertEquals(26, screen.lines().filter(line -> line.contains(": ON\" @")).count(), screen);
        assertTrue(screen.contains("\"Realms: ON\" @202,32 w220"), screen);
        assertTrue(screen.contains("\"Debug Tools: ON\" @432,32 w220"), screen);
    }

    @Test
    void keyOpensTheClothConfigScreenWhenClothConfigIsPresent() throws Exception {
        // The third argument makes Cloth Config present, so the key opens its tabbed screen
        // instead.
        StandInClient game = Games.start("fabric", gameDir, true);

        String screen = game.run("key key.galrovo.open_config");

        assertTrue(screen.contains("\"World Creation\" @"), screen);
        assertTrue(screen.contains("row 0: \"Realms: ON\""), screen);
    }

    @Test
    void keyDoesNotInterruptAScreenThatCannotBeInterrupted() throws Exception {
        StandInClient game = Games.fabric(gameDir);
        // The death screen stays up when the key is pressed, because the settings screen doesn't
        // replace it.
        game.run("open death 3");

        assertTrue(game.run("key key.galrovo.open_config").startsWith("== You Died! =="));
    }

    @Test
    void builtInScreenTogglesAFeatureAndSavesOnDoneAndEscape() throws Exception {
        StandInClient game = Games.fabric(gameDir);
        game.run("open pause");
        game.run("click Options...");
        game.run("key key.galrovo.open_config");

        // The clicks go ON, OFF, then ON again, leaving credits off. Done then writes it and
        // closes to no screen rather than back to Options.
        String flipped = game.run("click Credits: ON");
        assertTrue(flipped.contains("\"Credits: OFF\""), flipped);
        assertTrue(game.run("click Credits: OFF").contains("\"Credits: ON\""));
        game.run("click Credits: ON");
        assertTrue(game.run("click Done").equals("(no screen)"));
        assertTrue(Games.readConfig(gameDir).contains("\"credits\": false"));

        game.run("key key.galrovo.open_config");
        game.run("click Realms: ON");
        // Escape saves too, so realms: false is on disk.
        game.run("esc");
        assertTrue(Games.readConfig(gameDir).contains("\"realms\": false"));
        // 158 is where Options... sits once Realms is hidden, and with realms off it stays lower.
        assertFalse(game.run("open title").contains("\"Options...\" @327,158"), "Realms is back, so nothing moved up");
    }
}

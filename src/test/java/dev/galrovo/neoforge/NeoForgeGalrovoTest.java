/*
 * Checks the NeoForge entry point: the startup log, screen sanitizing, and the config button
 * opening the built-in screen over Options. It also covers the Cloth Config screen's tabs, Reset,
 * Cancel and Save & Quit.
 */
package dev.galrovo.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galrovo.Games;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launch.StandInClient;

class NeoForgeGalrovoTest {
    @TempDir
    Path gameDir;

    @Test
    void startBootstrapsAndTheConfigButtonOpensTheBuiltInScreenOverItsParent() throws Exception {
        Games.Logged started = Games.startLogged("neoforge", gameDir);
        StandInClient game = started.game();
        assertTrue(started.log().contains("Galrovo initialized (26 features) on NeoForge"), started.log());
        assertFalse(game.describe().contains("Minecraft Realms"), "screens are sanitized on NeoForge too");

        game.run("open options");
        // Done returns to the screen the config was opened from, unlike the Fabric key, which
        // closes to no screen.
        assertTrue(game.run("config").startsWith("== Galrovo Settings =="));
        assertTrue(game.run("click Done").startsWith("== Options =="));
    }

    @Test
    void clothConfigScreenHasATabPerCategoryAndSavesOnlyOnSave() throws Exception {
        StandInClient game = Games.start("neoforge", gameDir, true, "telemetry");
        game.run("open options");

        String screen = game.run("config");
        for (String tab : new String[] {"Online", "Menus", "Chat", "UI Cleanup", "Input & Debug", "World Creation"}) {
            assertTrue(screen.contains("\"" + tab + "\" @"), tab);
        }
        assertFalse(screen.contains("\"Other\""), screen);
        // Telemetry starts OFF from the file. The toggle sits at x 277 (427 - 150) and is 300
        // wide, with Reset at 581 (427 + 154), on a screen 854 wide.
        assertTrue(screen.contains("row 4: \"Telemetry: OFF\" @277,154 w300 \"Reset\" @581,154 w60\n"), screen);
        assertTrue(game.run("click UI Cleanup").contains("row 7: \"Recipe Book: ON\""));

        game.run("click Death Score: ON");
        // Cancel returns to Options without writing, so death_score stays true on disk.
        assertTrue(game.run("click Cancel").startsWith("== Options =="));
        assertFalse(Games.readConfig(gameDir).contains("\"death_score\": false"));

        game.run("config");
        game.run("click Online");
        // Reset on the Online tab brings telemetry back to its default, true.
        game.run("click Reset");
        game.run("click UI Cleanup");
        game.run("click Death Score: ON");
        assertTrue(game.run("click Save & Quit").startsWith("== Options =="));
        String saved = Games.readConfig(gameDir);
        assertTrue(saved.contains("\"death_score\": false") && saved.contains("\"telemetry\": true"), saved);
        // death_score is now off, so the death screen shows the score.
        assertEquals("== You Died! ==\n\"Score: 2\" @327,100 w200", game.run("open death 2").lines().limit(2)
                .reduce((a, b) -> a + "\n" + b).orElseThrow());
    }
}

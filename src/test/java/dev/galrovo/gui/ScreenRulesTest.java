/*
 * Drives full Fabric games to check the screen rules. Widgets of enabled features are hidden and
 * their gaps closed, and turning a feature off restores the vanilla layout. Re-running init
 * doesn't compound the layout, screens of enabled features are refused, option rows are pruned,
 * and option values are forced once.
 */
package dev.galrovo.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galrovo.Games;
import dev.galrovo.core.Galrovo;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.WinScreen;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launch.StandInClient;

class ScreenRulesTest {
    @TempDir
    Path gameDir;

    @Test
    void widgetsAreHiddenByKeyAndTextAndTheGapsClose() throws Exception {
        StandInClient game = Games.fabric(gameDir);

        // The defaults hide Realms, so Options... and Quit Game rise one 36-pixel step, from 194
        // to 158.
        assertEquals("""
                == Title Screen ==
                "Singleplayer" @327,110 w200
                "Multiplayer" @327,134 w200
                "Options..." @327,158 w98
                "Quit Game" @429,158 w98""", game.describe());
        // With Social Interactions gone, Options... widens from 98 to 204, and it rises from 136
        // to 112 once the feedback row is hidden.
        assertEquals("""
                == Game Menu ==
                "Back to Game" @325,64 w204
                "Advancements" @325,88 w98
                "Statistics" @431,88 w98
                "Options..." @325,112 w204
                "Save and Quit to Title" @325,136 w204""", game.run("open pause"));
    }

    @Test
    void widgetsOfDisabledFeaturesStayWhereTheyWere() throws Exception {
        StandInClient game = Games.fabric(gameDir, "realms", "feedback", "social_interactions");

        assertTrue(game.describe().contains("\"Minecraft Realms\" @327,158 w200\n\"Options...\" @327,194 w98"));
        String pause = game.run("open pause");
        assertTrue(pause.contains("\"Give Feedback\" @325,112 w204\n\"Options...\" @325,136 w98\n\"Social Interactions\" @431,136 w98"), pause);
    }

    @Test
    void reinitializedScreenIsLaidOutAsTheFirstTime() throws Exception {
        StandInClient game = Games.fabric(gameDir);
        String options = game.run("open options");

        // Runs init again at the same size, and the description must match, so a second layout
        // pass doesn't shift widgets further.
        Minecraft.getInstance().screen.init(Minecraft.getInstance(), 854, 480);

        assertEquals(options, game.describe());
        assertTrue(options.contains("\"FOV: Normal\" @272,48 w310\n"), options);
    }

    @Test
    void screensOfEnabledFeaturesDoNotOpen() throws Exception {
        StandInClient game = Games.fabric(gameDir);
        for (String screen : new String[] {"credits", "realms", "social", "report"}) {
            assertTrue(game.run("open " + screen).startsWith("refused: "), screen);
        }
        assertTrue(Galrovo.isScreenBlocked(new WinScreen() {}.getClass()), "subclasses are blocked too");

        // Each screen needs its own feature off: the Realms screen opens once online_features is
        // false rather than realms, and report needs player_reporting.
        StandInClient allowed = Games.fabric(gameDir, "credits", "online_features", "social_interactions", "player_reporting");
        for (String screen : new String[] {"credits", "realms", "social", "report"}) {
            assertFalse(allowed.run("open " + screen).startsWith("refused: "), screen);
        }
    }

    @Test
    void optionRowsOfEnabledFeaturesAreRemovedAndPartlyTargetedRowsSpread() throws Exception {
        assertEquals("== Online Options ==\n\"Done\" @327,453 w200", Games.fabric(gameDir).run("open online"));

        // With realms and debug_tools off, their two options survive and each fills a 310-wide
        // row.
        String partly = Games.fabric(gameDir, "realms", "debug_tools").run("open online");

        assertEquals("""
                == Online Options ==
                  row 0: "Realms News & Invites: ON" @272,36 w310
                  row 1: "Reduced Debug Info: OFF" @272,61 w310
                "Done" @327,453 w200""", partly);
    }

    @Test
    void optionValuesOfEnabledFeaturesAreForcedOnceAtTheFirstScreen() throws Exception {
        StandInClient game = Games.fabric(gameDir, "accessibility_ui");
        // The options command lists the values after the first screen: reducedDebugInfo is forced
        // true, allowServerListing false and blurriness 0.
        String forced = game.run("options");
        assertTrue(forced.contains("hideSplashTexts = false\n"), "accessibility_ui is off");
        assertTrue(forced.contains("reducedDebugInfo = true\n"));
        assertTrue(forced.contains("allowServerListing = false\n"));
        assertTrue(forced.endsWith("menuBackgroundBlurriness = 0"));

        Minecraft.getInstance().options.reducedDebugInfo().set(false);
        game.run("open options");
        assertTrue(game.run("options").contains("reducedDebugInfo = false\n"), "forced once only");
    }
}

/*
 * Checks each mixin-driven feature both ways. A game on a fresh config has every feature on, which
 * suppresses the vanilla element the feature targets. A game whose galrovo.json sets the named
 * features false brings that element back.
 */
package dev.galrovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MixinFeaturesTest {
    @TempDir
    Path on;
    @TempDir
    Path off;

    @Test
    void chatIndicators() throws Exception {
        assertEquals("<Player> hi", Games.fabric(on).run("chat hi"));
        assertEquals("<Player> hi [Not Secure]", Games.fabric(off, "chat_indicators").run("chat hi"));
    }

    @Test
    void deathScore() throws Exception {
        // With death_score on, the score line is still drawn at 327,100 but empty, so the layout
        // below it doesn't move.
        assertTrue(Games.fabric(on).run("open death 7").contains("\n\"\" @327,100"));
        assertTrue(Games.fabric(off, "death_score").run("open death 7").contains("\n\"Score: 7\" @327,100"));
    }

    @Test
    void debugTools() throws Exception {
        assertEquals("the game did not crash", Games.fabric(on).run("crash"));
        assertEquals("the game crashed: Manually triggered debug crash", Games.fabric(off, "debug_tools").run("crash"));
    }

    @Test
    void recipeBook() throws Exception {
        assertFalse(Games.fabric(on).run("open inventory").contains("Recipe Book"));
        assertTrue(Games.fabric(off, "recipe_book").run("open inventory").contains("\"Recipe Book\""));
    }

    @Test
    void tutorial() throws Exception {
        // While tutorial is on, advancing to find_tree is ignored, so the step stays NONE.
        assertEquals("tutorial step: NONE", Games.fabric(on).run("tutorial find_tree"));
        assertEquals("tutorial step: FIND_TREE", Games.fabric(off, "tutorial").run("tutorial find_tree"));
    }

    @Test
    void optionsOfEnabledFeaturesAreNotAddedToOptionLists() throws Exception {
        // With input_options and operator_items_tab on, every row of the mouse screen is removed
        // and only Done remains.
        assertEquals("== Mouse Settings ==\n\"Done\" @327,453 w200", Games.fabric(on).run("open mouse"));
        // With those features off, options sit two to a row at x 272 and 432, each 150 wide, while
        // Scroll Sensitivity fills its row at 310.
        assertEquals("""
                == Mouse Settings ==
                  row 0: "Scroll Sensitivity: 1.0" @272,36 w310
                  row 1: "Invert Mouse X: OFF" @272,61 w150 "Invert Mouse Y: OFF" @432,61 w150
                  row 2: "Raw Input: ON" @272,86 w150 "Discrete Scrolling: OFF" @432,86 w150
                  row 3: "Operator Items Tab: OFF" @272,111 w150
                "Done" @327,453 w200""", Games.fabric(off, "input_options", "operator_items_tab").run("open mouse"));
    }

    @Test
    void filteredOptionsCloseUpTheirPairs() throws Exception {
        // Only chat_ui and input_options are off, so the other accessibility options are removed
        // and the two survivors share one row.
        assertEquals("""
                == Accessibility Settings ==
                  row 0: "Show Subtitles: OFF" @272,36 w150 "Auto-Jump: OFF" @432,36 w150
                "Done" @327,453 w200""", Games.fabric(on, "chat_ui", "input_options").run("open accessibility"));
    }

    @Test
    void removedFirstOptionLeavesTheSecondWidgetAlone() throws Exception {
        // Show Subtitles belongs to chat_ui, which is still on, so it is removed and Directional
        // Audio moves into its slot at x 272, keeping width 150.
        assertTrue(Games.fabric(on, "input_options").run("open sound").contains("row 0: \"Directional Audio: OFF\" @272,36 w150\n"));
        assertTrue(Games.fabric(off, "input_options", "chat_ui").run("open sound")
                .contains("row 0: \"Show Subtitles: OFF\" @272,36 w150 \"Directional Audio: OFF\" @432,36 w150\n"));
    }
}

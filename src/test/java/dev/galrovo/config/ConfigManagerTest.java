/*
 * Runs full game starts in a temporary game directory and reads galrovo.json back. The tests cover
 * the defaults written on first start, the merging of older files, saving from the settings
 * screen, and recovery from a broken file or an unwritable folder.
 */
package dev.galrovo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import dev.galrovo.Games;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launch.StandInClient;

class ConfigManagerTest {
    @TempDir
    Path gameDir;

    /**
     * Parses with a plain Gson, so the test checks the JSON on disk rather than the mod's own
     * reader.
     */
    private GalrovoConfig stored() throws Exception {
        return new Gson().fromJson(Games.readConfig(gameDir), GalrovoConfig.class);
    }

    @Test
    void firstStartWritesEveryFeatureOnInRegistrationOrder() throws Exception {
        Games.fabric(gameDir);

        GalrovoConfig config = stored();
        assertEquals(26, config.features.size());
        assertTrue(config.features.values().stream().allMatch(Boolean::booleanValue));
        // Keys keep the order the features were registered in, so realms, player_reporting and
        // feedback come first.
        assertEquals(List.of("realms", "player_reporting", "feedback"), config.features.keySet().stream().limit(3).toList());
    }

    @Test
    void featureOffInTheFileStaysOffAndOlderFilesGainTheMissingKeys() throws Exception {
        // The file holds only feedback: false, and after the start all 26 keys are present, with
        // the rest set to true.
        StandInClient game = Games.start("neoforge", gameDir, false, "feedback");

        GalrovoConfig config = stored();
        assertEquals(26, config.features.size());
        assertFalse(config.features.get("feedback"));
        assertTrue(config.features.get("bug_report"));
        String pause = game.run("open pause");
        // feedback is off, so its button shows, while bug_report is still on, so Report Bugs stays
        // hidden.
        assertTrue(pause.contains("\"Give Feedback\""), pause);
        assertFalse(pause.contains("\"Report Bugs\""), pause);
    }

    @Test
    void featureTurnedOffOnTheSettingsScreenStaysOffAfterARestart() throws Exception {
        StandInClient game = Games.fabric(gameDir);
        game.run("key key.galrovo.open_config");
        game.run("click Feedback: ON");
        game.run("esc");

        assertFalse(stored().features.get("feedback"));
        assertTrue(Games.fabric(gameDir).run("open pause").contains("\"Give Feedback\""));
    }

    @Test
    void brokenFileStartsOnTheDefaults() throws Exception {
        Games.writeConfig(gameDir, "not json {");

        String title = Games.fabric(gameDir).describe();

        // Realms being hidden shows the defaults were used, and the rewritten file holds all 26
        // keys.
        assertFalse(title.contains("Minecraft Realms"), title);
        assertEquals(26, stored().features.size());
    }

    @Test
    void unwritableConfigFolderDoesNotStopTheStart() throws Exception {
        // A file named config makes creating the config folder fail, yet the start must still
        // reach the title screen.
        Files.writeString(gameDir.resolve("config"), "a file where the folder should be");

        String title = Games.fabric(gameDir).describe();

        assertTrue(title.startsWith("== Title Screen =="), title);
    }
}

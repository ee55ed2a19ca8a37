/*
 * Checks Galrovo's static queries before and after bootstrap. Before it, every query answers
 * false, even for a known feature. After it, unknown features count as enabled and options are
 * matched by identity rather than by equality.
 */
package dev.galrovo.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galrovo.Games;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.WinScreen;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GalrovoTest {
    @Test
    void nothingIsRemovedBeforeBootstrapAndOptionsMatchByIdentity(@TempDir Path gameDir) throws Exception {
        // A new OptionInstance with the narrator's key, equal in content but not the client's own
        // object.
        OptionInstance<Boolean> copy = new OptionInstance<>("options.narrator", false);
        assertFalse(Galrovo.isFeatureEnabled("credits"));
        assertFalse(Galrovo.isScreenBlocked(WinScreen.class));
        assertFalse(Galrovo.isOptionRemoved(copy));

        // chat_ui is set false here, so its chatDelay option is kept.
        Games.fabric(gameDir, "chat_ui");

        assertTrue(Galrovo.isScreenBlocked(WinScreen.class));
        assertTrue(Galrovo.isOptionRemoved(Minecraft.getInstance().options.narrator()));
        assertFalse(Galrovo.isOptionRemoved(copy), "an equal option is not the client's");
        assertFalse(Galrovo.isOptionRemoved(Minecraft.getInstance().options.chatDelay()), "chat_ui is off");
        assertTrue(Galrovo.isFeatureEnabled("an_unknown_feature"));
    }
}

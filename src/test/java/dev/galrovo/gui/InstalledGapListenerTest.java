/*
 * Installing a null gap listener before the start turns gap closing off. Realms is still hidden,
 * but Options... stays at y 194 instead of rising to 158.
 */
package dev.galrovo.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galrovo.Games;
import dev.galrovo.core.Galrovo;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstalledGapListenerTest {
    @Test
    void nullListenerInstalledBeforeBootstrapLeavesTheGaps(@TempDir Path gameDir) throws Exception {
        Galrovo.installGapListener(null);

        String title = Games.fabric(gameDir).describe();

        assertTrue(title.contains("\"Options...\" @327,194 w98"), title);
        assertTrue(!title.contains("Minecraft Realms"), title);
    }
}

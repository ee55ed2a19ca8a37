/*
 * A plain vanilla settings screen used in place of the Cloth Config one. init lays out one toggle
 * button per registered feature in two columns, plus a full-width Done button below them. Each
 * toggle flips its feature in the shared config at once and relabels itself. The config is saved
 * to disk only in onClose, which then shows the parent screen again.
 */
package dev.galrovo.gui;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.core.Galrovo;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Built-in settings screen: one toggle button per feature.
 * Shown when Cloth Config is not installed.
 */
public final class GalrovoConfigScreen extends Screen {
    private final Screen parent;

    public GalrovoConfigScreen(Screen parent) {
        super(Component.translatable("galrovo.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        GalrovoConfig config = Galrovo.config();
        List<GalrovoFeature> features = Galrovo.featureManager().features();

        int rowHeight = 22;
        int columnGap = 10;
        // Columns are capped at 220px; otherwise the width minus a 60px margin and the gap is
        // split in two. Example: width 400 gives (400-60-10)/2 = 165, totalWidth 340, startX 30.
        int columnWidth = Math.min(220, (this.width - 60 - columnGap) / 2);
        int totalWidth = columnWidth * 2 + columnGap;
        int startX = (this.width - totalWidth) / 2;
        int startY = 32;
        // Half the feature count, rounded up. Example: 5 features give 3 rows, so indices 0-2 fill
        // the left column and 3-4 the right. With no features the loop never divides, and Done
        // sits at y 40.
        int rowsPerColumn = (features.size() + 1) / 2;

        for (int i = 0; i < features.size(); i++) {
            GalrovoFeature feature = features.get(i);
            int column = i / rowsPerColumn;
            int row = i % rowsPerColumn;
            int x = startX + column * (columnWidth + columnGap);
            int y = startY + row * rowHeight;

            boolean enabled = config.isFeatureEnabled(feature.id(), feature.defaultEnabled());
            this.addRenderableWidget(Button.builder(labelFor(feature, enabled), button -> {
                // Reads the config again instead of using the captured enabled value, so repeated
                // clicks keep alternating.
                boolean newValue = !config.isFeatureEnabled(feature.id(), feature.defaultEnabled());
                config.setFeatureEnabled(feature.id(), newValue);
                button.setMessage(labelFor(feature, newValue));
            }).bounds(x, y, columnWidth, 20).build());
        }

        int doneY = startY + rowsPerColumn * rowHeight + 8;
        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(startX, doneY, totalWidth, 20)
                .build());
    }

    private Component labelFor(GalrovoFeature feature, boolean enabled) {
        Component state = Component.translatable(enabled ? "galrovo.config.on" : "galrovo.config.off");
        return Component.translatable("galrovo.feature." + feature.id()).copy().append(": ").append(state);
    }

    @Override
    public void onClose() {
        Galrovo.saveConfig();
        if (this.minecraft != null) {
            this.minecraft.setScreenAndShow(this.parent);
        }
    }

    @Override
    public boolean isPauseScreen() {
        // Opening this screen does not pause the game.
        return false;
    }
}

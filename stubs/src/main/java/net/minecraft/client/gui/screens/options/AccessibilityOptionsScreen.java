package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's accessibility settings. */
public class AccessibilityOptionsScreen extends OptionsSubScreen {
    public AccessibilityOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.translatable("options.accessibility.title"));
    }

    @Override
    protected void addOptions() {
        // Lists only a subset of vanilla's accessibility options.
        list.addSmall(options.narrator(), options.showSubtitles(), options.highContrast(), options.autoJump(),
                options.hideSplashTexts(), options.narratorHotkey(), options.panoramaSpeed(),
                options.menuBackgroundBlurriness());
    }
}

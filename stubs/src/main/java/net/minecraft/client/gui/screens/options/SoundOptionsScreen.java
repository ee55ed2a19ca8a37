package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's music and sound options; subtitles sit beside directional audio. */
public class SoundOptionsScreen extends OptionsSubScreen {
    public SoundOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.translatable("options.sounds.title"));
    }

    @Override
    protected void addOptions() {
        // Unlike the game's sound options, this stub has no volume sliders.
        list.addSmall(options.showSubtitles().createButton(options), options.showSubtitles(),
                options.directionalAudio().createButton(options));
    }
}

package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's chat settings. */
public class ChatOptionsScreen extends OptionsSubScreen {
    public ChatOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.translatable("options.chat.title"));
    }

    @Override
    protected void addOptions() {
        // Only a subset of vanilla's chat options.
        list.addSmall(options.chatLinks(), options.chatLinksPrompt(), options.chatDelay(), options.hideMatchedNames(),
                options.onlyShowSecureChat());
    }
}

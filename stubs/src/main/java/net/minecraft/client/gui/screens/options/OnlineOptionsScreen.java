package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's online options; its option widgets are added as a row of two widgets. */
public class OnlineOptionsScreen extends OptionsSubScreen {
    public OnlineOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.translatable("options.online.title"));
    }

    @Override
    protected void addOptions() {
        list.addSmall(options.realmsNotifications().createButton(options), options.allowServerListing().createButton(options));
        list.addSmall(options.telemetryOptInExtra().createButton(options), options.reducedDebugInfo().createButton(options));
    }
}

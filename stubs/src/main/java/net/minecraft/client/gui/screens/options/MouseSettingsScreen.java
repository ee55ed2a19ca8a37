package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's mouse settings. */
public class MouseSettingsScreen extends OptionsSubScreen {
    public MouseSettingsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.translatable("options.mouse_settings.title"));
    }

    @Override
    protected void addOptions() {
        // Unlike the game's mouse settings, there is no mouse sensitivity slider here.
        list.addBig(options.mouseWheelSensitivity());
        list.addSmall(options.invertMouseX(), options.invertMouseY(), options.rawMouseInput(), options.discreteMouseScroll(),
                options.operatorItemsTab());
    }
}

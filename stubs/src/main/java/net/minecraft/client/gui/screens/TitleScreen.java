package net.minecraft.client.gui.screens;

import com.mojang.realmsclient.gui.screens.RealmsMainScreen;

import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's title screen. */
public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.translatable("narrator.screen.title"));
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        // Singleplayer, multiplayer and quit are no-ops here, unlike vanilla's.
        addButton("menu.singleplayer", x, 110, 200, b -> {});
        addButton("menu.multiplayer", x, 134, 200, b -> {});
        addButton("menu.online", x, 158, 200, b -> minecraft.setScreen(new RealmsMainScreen(this)));
        addButton("menu.options", x, 194, 98, b -> minecraft.setScreen(new OptionsScreen(this, minecraft.options)));
        addButton("menu.quit", x + 102, 194, 98, b -> {});
    }

    @Override
    public void onClose() {
    }
}

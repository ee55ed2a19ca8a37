package net.minecraft.client.gui.screens.social;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's social interactions screen. */
public class SocialInteractionsScreen extends Screen {
    private final Screen lastScreen;

    /**
     * Shows no player list or tabs, unlike the game's screen.
     */
    public SocialInteractionsScreen(Screen lastScreen) {
        super(Component.translatable("gui.socialInteractions.title"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}

package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's credits (win) screen. */
public class WinScreen extends Screen {
    public WinScreen() {
        super(Component.translatable("credits_and_attribution.screen.title"));
    }
}

package net.minecraft.client.gui.screens.reporting;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's chat report screen. */
public class ChatReportScreen extends Screen {
    /**
     * Takes no previous screen or report, unlike the game's.
     */
    public ChatReportScreen() {
        super(Component.translatable("gui.chatReport.title"));
    }
}

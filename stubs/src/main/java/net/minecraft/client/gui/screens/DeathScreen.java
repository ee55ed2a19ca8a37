package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's death screen: its score line and its two buttons; it can't be interrupted. */
public class DeathScreen extends Screen {
    private final Component deathScore;

    public DeathScreen(int score) {
        super(Component.translatable("deathScreen.title"));
        this.deathScore = Component.translatable("deathScreen.score").append(": " + score);
    }

    @Override
    protected void init() {
        addRenderableWidget(new StringWidget(width / 2 - 100, 100, 200, 9, deathScore));
        // Active at once here; vanilla keeps both buttons inactive for the screen's first twenty
        // ticks.
        addButton("deathScreen.respawn", width / 2 - 100, 192, 200, b -> minecraft.setScreen(null));
        addButton("deathScreen.titleScreen", width / 2 - 100, 216, 200, b -> minecraft.setScreen(new TitleScreen()));
    }

    @Override
    public void onClose() {
    }

    @Override
    public boolean canInterruptWithAnotherScreen() {
        return false;
    }
}

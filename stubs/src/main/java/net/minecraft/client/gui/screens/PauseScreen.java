package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.social.SocialInteractionsScreen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's game menu. */
public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.translatable("menu.game"));
    }

    @Override
    protected void init() {
        int x = width / 2 - 102;
        addButton("menu.returnToGame", x, 64, 204, b -> minecraft.setScreen(null));
        // Advancements, statistics, feedback and bug buttons do nothing here, unlike vanilla's,
        // which open their screens or links.
        addButton("gui.advancements", x, 88, 98, b -> {});
        addButton("gui.stats", x + 106, 88, 98, b -> {});
        addButton("menu.sendFeedback", x, 112, 98, b -> {});
        addButton("menu.reportBugs", x + 106, 112, 98, b -> {});
        addButton("menu.options", x, 136, 98, b -> minecraft.setScreen(new OptionsScreen(this, minecraft.options)));
        addButton("gui.socialInteractions.title", x + 106, 136, 98,
                b -> minecraft.setScreen(new SocialInteractionsScreen(this)));
        addButton("menu.returnToMenu", x, 160, 204, b -> minecraft.setScreen(new TitleScreen()));
    }
}

package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's OptionsSubScreen: an option list and Done. */
public abstract class OptionsSubScreen extends Screen {
    protected final Screen lastScreen;
    protected final Options options;
    protected OptionsList list;

    protected OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        this.lastScreen = lastScreen;
        this.options = options;
    }

    @Override
    protected void init() {
        list = addRenderableWidget(new OptionsList(minecraft, width, this));
        addOptions();
        addButton("gui.done", width / 2 - 100, height - 27, 200, b -> onClose());
    }

    protected abstract void addOptions();

    /**
     * Nothing in this class saves the options on leaving, unlike Minecraft's sub-screens, which
     * write them out when removed.
     */
    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}

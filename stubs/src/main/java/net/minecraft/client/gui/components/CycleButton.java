package net.minecraft.client.gui.components;

import net.minecraft.client.OptionInstance;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's CycleButton: the widget of one option. */
public class CycleButton<T> extends AbstractWidget {
    private final OptionInstance<T> option;

    /**
     * Holds no values to cycle, unlike vanilla's.
     */
    public CycleButton(OptionInstance<T> option, Component message) {
        super(0, 0, 150, 20, message);
        this.option = option;
    }

    public OptionInstance<T> option() { return option; }
}

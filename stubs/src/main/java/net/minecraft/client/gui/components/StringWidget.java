package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's StringWidget: a line of text. */
public class StringWidget extends AbstractWidget {
    public StringWidget(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }
}

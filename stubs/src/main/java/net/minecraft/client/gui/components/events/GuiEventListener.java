package net.minecraft.client.gui.components.events;

/** Stand-in for Minecraft's GuiEventListener: anything a screen holds as a child. */
public interface GuiEventListener {
}

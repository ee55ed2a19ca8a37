package net.minecraft.client;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's OptionInstance: one client option with its caption and current value. */
public final class OptionInstance<T> {
    private final String captionKey;
    private T value;

    public OptionInstance(String captionKey, T initialValue) {
        this.captionKey = captionKey;
        this.value = initialValue;
    }

    public T get() { return value; }

    public void set(T value) {
        this.value = value;
    }

    /** The option's widget, labelled "caption: value". */
    public CycleButton<T> createButton(Options options) {
        Component valueText = value instanceof Boolean on
                ? Component.translatable(on ? "options.on" : "options.off") : Component.literal(String.valueOf(value));
        return new CycleButton<>(this, Component.translatable(captionKey).append(": ").append(valueText));
    }
}

package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

/** Stand-in for Minecraft's Component: literal or translatable text with appended siblings. */
public interface Component {
    ComponentContents getContents();

    /** The text as the player reads it. */
    String getString();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(() -> text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(new TranslatableContents(key));
    }

    static MutableComponent empty() {
        return literal("");
    }
}

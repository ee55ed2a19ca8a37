package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's KeyMapping: a named key binding that counts its presses. */
public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new HashMap<>();

    private int clickCount;

    public KeyMapping(String name, int keyCode, Category category) {
        ALL.put(name, this);
    }

    /** The mapping registered under that name, or null. */
    public static KeyMapping get(String name) {
        return ALL.get(name);
    }

    public void click() {
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public enum Category {
        MISC
    }
}

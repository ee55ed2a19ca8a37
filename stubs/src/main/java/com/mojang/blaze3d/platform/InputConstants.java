package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's InputConstants: the input key a key mapping is bound to. */
public final class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    private InputConstants() {}

    public record Key(int value) {
        public int getValue() { return value; }
    }
}

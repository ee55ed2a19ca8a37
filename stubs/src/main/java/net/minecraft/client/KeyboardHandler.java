package net.minecraft.client;

/** Stand-in for Minecraft's KeyboardHandler: the debug crash key (F3+C) crashes the game once held ten seconds. */
public class KeyboardHandler {
    /** When the debug crash key went down, in game milliseconds; -1 when it is up. */
    private long debugCrashKeyTime = -1;
    /** Game time in milliseconds; each tick is 50. */
    private long millis = 1;

    public void pressDebugCrashKey() {
        debugCrashKeyTime = millis;
    }

    public void tick() {
        millis += 50;
        if (debugCrashKeyTime > 0 && millis - debugCrashKeyTime >= 10_000) {
            debugCrashKeyTime = -1;
            throw new IllegalStateException("Manually triggered debug crash");
        }
    }
}

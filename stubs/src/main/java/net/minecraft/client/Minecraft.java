package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.tutorial.Tutorial;

/** Stand-in for the Minecraft client: its options, keyboard, tutorial and current screen in an 854x480 window. */
public class Minecraft {
    private static Minecraft instance;

    public final Options options = new Options();
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    public Screen screen;
    private final Tutorial tutorial = new Tutorial();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public Tutorial getTutorial() { return tutorial; }

    /** Shows the screen, initialized for the window, or no screen for null. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 854, 480);
        }
    }

    public void setScreenAndShow(Screen screen) {
        setScreen(screen);
    }

    public boolean canInterruptScreen() {
        return screen == null || screen.canInterruptWithAnotherScreen();
    }

    /** One client tick; Fabric API's end-of-tick event closes it. */
    public void tick() {
        keyboardHandler.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}

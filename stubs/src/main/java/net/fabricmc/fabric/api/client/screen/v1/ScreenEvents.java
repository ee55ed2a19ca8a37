/*
 * Offers only AFTER_INIT, while Fabric API also has BEFORE_INIT.
 */
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Fabric API's screen events. */
public final class ScreenEvents {
    /** After a screen's init, re-inits included. */
    public static final Event<AfterInit> AFTER_INIT = new Event<>(handlers -> (client, screen, scaledWidth, scaledHeight) ->
            handlers.forEach(handler -> handler.afterInit(client, screen, scaledWidth, scaledHeight)));

    private ScreenEvents() {}

    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }
}

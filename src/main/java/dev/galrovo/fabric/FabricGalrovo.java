package dev.galrovo.fabric;

import com.mojang.blaze3d.platform.InputConstants;

import dev.galrovo.core.Galrovo;
import dev.galrovo.gui.GalrovoClothConfigScreen;
import dev.galrovo.gui.GalrovoConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.KeyMapping;

public final class FabricGalrovo implements ClientModInitializer {
    private static KeyMapping openConfigKey;

    @Override
    public void onInitializeClient() {
        // Runs before anything else here, since the tick handler below asks Galrovo.platform()
        // which mods are loaded.
        Galrovo.bootstrap(new FabricPlatformServices());

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> Galrovo.onScreenInitialized(screen));

        // Unbound by default; the player can bind it on the Controls screen.
        openConfigKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.galrovo.open_config",
                InputConstants.UNKNOWN.getValue(),
                KeyMapping.Category.MISC));

        // Opens the Cloth Config screen when available, otherwise the built-in one.
        ClientTickEvents.END_CLIENT_TICK.register(minecraft -> {
            // A while loop drains every press queued since the last tick, so none spill into later
            // ticks.
            while (openConfigKey.consumeClick()) {
                // Presses made while the current screen can't be interrupted are still consumed,
                // and so are dropped.
                if (minecraft.canInterruptScreen()) {
                    minecraft.setScreenAndShow(Galrovo.platform().isModLoaded("cloth-config")
                            ? GalrovoClothConfigScreen.create(null)
                            : new GalrovoConfigScreen(null));
                }
            }
        });
    }
}

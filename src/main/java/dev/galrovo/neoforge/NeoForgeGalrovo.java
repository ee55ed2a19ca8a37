package dev.galrovo.neoforge;

import dev.galrovo.core.Galrovo;
import dev.galrovo.gui.GalrovoClothConfigScreen;
import dev.galrovo.gui.GalrovoConfigScreen;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(NeoForgeGalrovo.MOD_ID)
public final class NeoForgeGalrovo {
    public static final String MOD_ID = "galrovo";

    public NeoForgeGalrovo(IEventBus modEventBus, ModContainer modContainer) {
        // Bootstrap runs first because the screen factory below calls Galrovo.platform() each
        // time the config screen opens.
        Galrovo.bootstrap(new NeoForgePlatformServices());
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Init.Post.class, event -> Galrovo.onScreenInitialized(event.getScreen()));
        // Use the Cloth Config screen when that mod is present, otherwise the built-in screen
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (minecraft, parentScreen) -> Galrovo.platform().isModLoaded("cloth_config")
                ? GalrovoClothConfigScreen.create(parentScreen)
                : new GalrovoConfigScreen(parentScreen));
    }
}

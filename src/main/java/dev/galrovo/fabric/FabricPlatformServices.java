/*
 * Answers the PlatformServices queries through FabricLoader: the loader's name, the config
 * directory ConfigManager resolves galrovo.json in, and whether a mod id is loaded.
 */
package dev.galrovo.fabric;

import dev.galrovo.interfaces.PlatformServices;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricPlatformServices implements PlatformServices {
    @Override
    public String loaderName() { return "Fabric"; }

    @Override
    public Path configDirectory() { return FabricLoader.getInstance().getConfigDir(); }

    @Override
    public boolean isModLoaded(String modId) { return FabricLoader.getInstance().isModLoaded(modId); }
}

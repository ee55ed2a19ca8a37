/*
 * Answers the PlatformServices queries through FML: the loader's name, the config directory
 * ConfigManager resolves galrovo.json in, and whether a mod id is loaded.
 */
package dev.galrovo.neoforge;

import dev.galrovo.interfaces.PlatformServices;

import java.nio.file.Path;

import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;

public final class NeoForgePlatformServices implements PlatformServices {
    @Override
    public String loaderName() { return "NeoForge"; }

    @Override
    public Path configDirectory() { return FMLPaths.CONFIGDIR.get(); }

    @Override
    public boolean isModLoaded(String modId) { return ModList.get().isLoaded(modId); }
}

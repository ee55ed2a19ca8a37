package net.neoforged.fml.loading;

import java.nio.file.Path;

/** Stand-in for FML's FMLPaths: folders of the game directory the game was started with. */
public enum FMLPaths {
    CONFIGDIR;

    private static Path gameDir;

    public static void loadAbsolutePaths(Path gameDirectory) {
        gameDir = gameDirectory;
    }

    public Path get() {
        return gameDir.resolve("config");
    }
}

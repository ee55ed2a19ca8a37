/*
 * Holds one GalrovoConfig for the mod and moves it to and from galrovo.json in the platform's
 * config directory. load swaps in a fresh default, then the parsed file if it exists and parses to
 * a non-null value. get returns that same object, and save writes whatever it holds at that
 * moment, so edits reach disk only when save is called. I/O and parse failures are logged as
 * warnings, not thrown.
 */
package dev.galrovo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.galrovo.interfaces.PlatformServices;
import dev.galrovo.utils.LogUtil;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads and writes {@code galrovo.json} in the loader's config directory, in the form
 * {@link GalrovoConfig} documents.
 */
public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path file;
    private GalrovoConfig config = new GalrovoConfig();

    public ConfigManager(PlatformServices platform) {
        this.file = platform.configDirectory().resolve("galrovo.json");
    }

    /** An empty config when there is no file yet, or when it can't be read. */
    public GalrovoConfig load() {
        // Resetting first means a failed or empty read leaves the defaults rather than the
        // previous config.
        config = new GalrovoConfig();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                GalrovoConfig loaded = GSON.fromJson(reader, GalrovoConfig.class);
                if (loaded != null) {
                    config = loaded;
                }
            } catch (IOException | JsonParseException e) {
                LogUtil.LOGGER.warn("Galrovo: could not read {}, starting from the defaults", file, e);
            }
        }
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            LogUtil.LOGGER.warn("Galrovo: could not write {}", file, e);
        }
    }

    public GalrovoConfig get() { return config; }
}

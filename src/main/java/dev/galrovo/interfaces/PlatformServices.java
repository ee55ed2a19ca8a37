package dev.galrovo.interfaces;

import java.nio.file.Path;

/**
 * Loader platform services: loader identification, config directory lookup,
 * and mod presence checks.
 */
public interface PlatformServices {

    String loaderName();

    /**
     * Returned as a Path so callers can resolve config file names against it.
     */
    Path configDirectory();

    boolean isModLoaded(String modId);
}

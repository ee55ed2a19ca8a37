/*
 * Holds the shared mod ID string and one SLF4J logger named Galrovo; the class cannot be
 * instantiated.
 */
package dev.galrovo.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogUtil {

    // Constants
    public static final String MOD_ID = "galrovo";

    // Logger
    public static final Logger LOGGER = LoggerFactory.getLogger("Galrovo");

    // No instances
    private LogUtil() {}
}

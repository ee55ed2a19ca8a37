package dev.galrovo.core;

/**
 * Capability flags for individual removal features.
 */
public final class Capabilities {

    /** Chat-indicator removal. */
    public static final boolean CHAT_INDICATORS = true;

    /** Recipe-book removal. */
    public static final boolean RECIPE_BOOK_REMOVAL = true;

    /**
     * Holds constants only and is never instantiated.
     */
    private Capabilities() {}
}

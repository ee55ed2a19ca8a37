package dev.galrovo.api;

import java.util.Locale;

/**
 * A declarative description of UI to hide.
 *
 * @param ownerFeatureId feature id that registered this rule (for the on/off toggle)
 * @param kind           how the rule matches
 * @param pattern        translation key, text fragment, or class name depending on kind
 */
public record RemovalRule(String ownerFeatureId, Kind kind, String pattern) {

    public enum Kind {
        /** Widget whose message is translatable with this exact key. */
        WIDGET_TRANSLATION_KEY,
        /** Widget whose message text contains this (lowercased) fragment. */
        WIDGET_TEXT_CONTAINS,
        /** Whole screen identified by this fully-qualified class name. */
        SCREEN_CLASS
    }

    public static RemovalRule widgetKey(String featureId, String translationKey) {
        return new RemovalRule(featureId, Kind.WIDGET_TRANSLATION_KEY, translationKey);
    }

    public static RemovalRule widgetText(String featureId, String textFragment) {
        // Lowercased with Locale.ROOT so the stored fragment does not depend on the default
        // locale; widget text must be lowercased the same way to match.
        return new RemovalRule(featureId, Kind.WIDGET_TEXT_CONTAINS, textFragment.toLowerCase(Locale.ROOT));
    }

    /**
     * Kept only as a name here; FeatureManager.initialize resolves it once every feature has
     * registered.
     */
    public static RemovalRule screenClass(String featureId, String fullyQualifiedClassName) {
        return new RemovalRule(featureId, Kind.SCREEN_CLASS, fullyQualifiedClassName);
    }
}

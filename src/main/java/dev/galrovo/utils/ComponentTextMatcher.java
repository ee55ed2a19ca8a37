package dev.galrovo.utils;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.contents.TranslatableContents;

/**
 * Static helpers that match a component by its translation key or by its rendered text.
 */
public final class ComponentTextMatcher {

    // No instances
    private ComponentTextMatcher() {}

    /**
     * Returns the {@code TranslatableContents} translation key backing a {@link Component},
     * or {@code null} if the component isn't translatable (e.g. plain literal text, or a
     * member of a sibling tree we haven't descended into).
     */
    public static String translationKeyOf(final Component component) {
        if (component == null) {
            return null;
        }

        final ComponentContents contents = component.getContents();
        // Only this component's own contents are checked; sibling components are not searched.
        if (contents instanceof TranslatableContents translatable) {
            return translatable.getKey();
        }

        // Not translatable
        return null;
    }

    public static boolean matchesTranslationKey(
            final Component component,
            final String expectedKey
    ) {
        final String actual = translationKeyOf(component);
        // A missing key never matches, even when expectedKey is null.
        return actual != null && actual.equals(expectedKey);
    }

    /**
     * {@code lowercaseFragment} must already be lowercase.
     */
    public static boolean containsText(final Component component, final String lowercaseFragment) {
        if (component == null) {
            return false;
        }
        final String rendered = component.getString();
        // Root locale keeps lowercasing independent of the user's locale. A fragment with
        // uppercase letters never matches, and an empty fragment matches any non-null text.
        return rendered != null && rendered.toLowerCase(Locale.ROOT).contains(lowercaseFragment);
    }
}

/*
 * Declares the world_creation_ui feature, enabled by default, which registers three lowercase
 * text-fragment rules under its ID.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class WorldCreationUiRemovalFeature implements GalrovoFeature {
    public static final String ID = "world_creation_ui";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {
        registry.add(RemovalRule.widgetText(ID, "experiments"));
        // Each word order of the difficulty-lock wording gets its own rule.
        registry.add(RemovalRule.widgetText(ID, "lock difficulty"));
        registry.add(RemovalRule.widgetText(ID, "difficulty lock"));
    }
}

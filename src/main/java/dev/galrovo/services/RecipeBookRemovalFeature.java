/*
 * Declares the recipe_book feature, enabled by default, which reports itself as supported while
 * its registerRules adds nothing, so it contributes no removal rules.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class RecipeBookRemovalFeature implements GalrovoFeature {
    public static final String ID = "recipe_book";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public boolean isSupported() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {}
}

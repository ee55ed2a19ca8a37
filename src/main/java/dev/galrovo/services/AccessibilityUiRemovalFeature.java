/*
 * Declares the accessibility_ui feature, enabled by default. It registers three option rules with
 * fixed values, one button-only rule for the narrator option and two widget text patterns.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class AccessibilityUiRemovalFeature implements GalrovoFeature {

    public static final String ID = "accessibility_ui";

    @Override
    public String id() {
        return ID;
    }

    @Override
    public boolean defaultEnabled() {
        return true;
    }

    @Override
    public void registerRules(RemovalRuleRegistry registry) {
        registry.add(OptionForceRule.forceValue(ID, options -> options.hideSplashTexts(), true));
        registry.add(OptionForceRule.forceValue(ID, options -> options.highContrast(), false));
        registry.add(OptionForceRule.forceValue(ID, options -> options.narratorHotkey(), false));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.narrator()));
        // Both spellings of the credits label are listed, one with an ampersand and one with the
        // word and, so each form has its own rule.
        registry.add(RemovalRule.widgetText(ID, "credits & attribution"));
        registry.add(RemovalRule.widgetText(ID, "credits and attribution"));
    }
}

/*
 * Declares the menu_visuals feature, on by default. It pairs forceUnicodeFont with false and menu
 * background blurriness with 0, gives panorama speed a button-only rule, and matches the font
 * settings label by widget text.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class MenuVisualsRemovalFeature implements GalrovoFeature {

    public static final String ID = "menu_visuals";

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
        registry.add(OptionForceRule.forceValue(ID, options -> options.forceUnicodeFont(), false));
        // Blurriness goes through force with the integer 0 rather than through forceValue.
        registry.add(OptionForceRule.force(ID, options -> options.menuBackgroundBlurriness(), 0));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.panoramaSpeed()));
        registry.add(RemovalRule.widgetText(ID, "font settings"));
    }
}

/*
 * Declares the realms feature, on by default, which gives the registry four rules tagged with its
 * ID: one by widget key, two by lowercase text fragments, and one forcing the realmsNotifications
 * option to false.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class RealmsRemovalFeature implements GalrovoFeature {
    public static final String ID = "realms";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {
        registry.add(RemovalRule.widgetKey(ID, "menu.online"));
        registry.add(RemovalRule.widgetText(ID, "realms"));
        registry.add(RemovalRule.widgetText(ID, "minecraft realms"));
        registry.add(OptionForceRule.forceValue(ID, o -> o.realmsNotifications(), false));
    }
}

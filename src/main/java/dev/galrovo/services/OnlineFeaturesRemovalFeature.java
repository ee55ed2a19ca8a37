/*
 * Declares the online_features feature, on by default. It registers four screen class rules by
 * fully qualified name and one widget key rule for options.online, and it forces
 * allowServerListing to false.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class OnlineFeaturesRemovalFeature implements GalrovoFeature {

    public static final String ID = "online_features";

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
        // Screens are named by string rather than class literal, so this file compiles without
        // referencing those classes. Two of the names share the simple name RealmsMainScreen in
        // different packages.
        registry.add(RemovalRule.screenClass(ID, "com.mojang.realmsclient.gui.screens.RealmsMainScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "com.mojang.realmsclient.gui.screens.RealmsGenericErrorScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "net.minecraft.client.gui.screens.worldselection.RealmsMainScreen"));
        registry.add(RemovalRule.widgetKey(ID, "options.online"));
        registry.add(OptionForceRule.forceValue(ID, options -> options.allowServerListing(), false));
    }
}

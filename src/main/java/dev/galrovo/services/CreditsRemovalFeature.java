/*
 * Declares the credits feature, on by default, whose single rule targets the screen class given by
 * its fully qualified name, net.minecraft.client.gui.screens.WinScreen.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class CreditsRemovalFeature implements GalrovoFeature {

    public static final String ID = "credits";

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
        registry.add(RemovalRule.screenClass(ID, "net.minecraft.client.gui.screens.WinScreen"));
    }
}

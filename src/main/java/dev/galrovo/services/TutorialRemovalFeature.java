/*
 * Declares the tutorial feature, enabled by default, whose registerRules leaves the registry
 * untouched, so it contributes no removal rules.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class TutorialRemovalFeature implements GalrovoFeature {
    public static final String ID = "tutorial";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {}
}

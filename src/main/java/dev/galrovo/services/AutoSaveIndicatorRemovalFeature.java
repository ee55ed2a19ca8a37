/*
 * Declares the autosave_indicator feature, on by default, which registers a single forceValue rule
 * pairing the showAutosaveIndicator option with false.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class AutoSaveIndicatorRemovalFeature implements GalrovoFeature {

    /**
     * Each rule this feature registers is tagged with ID, which id() also returns.
     */
    public static final String ID = "autosave_indicator";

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
        registry.add(OptionForceRule.forceValue(ID, options -> options.showAutosaveIndicator(), false));
    }
}

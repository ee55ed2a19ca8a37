/*
 * Declares the debug_tools feature, on by default, which forces reducedDebugInfo to true.
 * KeyboardHandlerCrashMixin also checks this ID to reset the debug crash key timer.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class DebugToolsRemovalFeature implements GalrovoFeature {

    public static final String ID = "debug_tools";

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
        registry.add(OptionForceRule.forceValue(ID, options -> options.reducedDebugInfo(), true));
    }
}

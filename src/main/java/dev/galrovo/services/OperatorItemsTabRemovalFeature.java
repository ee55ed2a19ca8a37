/*
 * Declares the operator_items_tab feature, on by default, which registers one forceValue rule
 * pairing the operatorItemsTab option with false.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class OperatorItemsTabRemovalFeature implements GalrovoFeature {

    public static final String ID = "operator_items_tab";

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
        registry.add(OptionForceRule.forceValue(ID, options -> options.operatorItemsTab(), false));
    }
}

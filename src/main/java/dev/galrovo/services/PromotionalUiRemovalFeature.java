/*
 * Declares the promotional_ui feature, on by default, which registers four widget text rules, one
 * per label: minecraft dungeons, minecraft legends, get minecraft and marketplace.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class PromotionalUiRemovalFeature implements GalrovoFeature {

    public static final String ID = "promotional_ui";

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
        registry.add(RemovalRule.widgetText(ID, "minecraft dungeons"));
        registry.add(RemovalRule.widgetText(ID, "minecraft legends"));
        registry.add(RemovalRule.widgetText(ID, "get minecraft"));
        registry.add(RemovalRule.widgetText(ID, "marketplace"));
    }
}

/*
 * Declares the external_links feature, on by default, which registers two widget text rules, one
 * for learn more and one for visit website.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class ExternalLinksRemovalFeature implements GalrovoFeature {

    public static final String ID = "external_links";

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
        registry.add(RemovalRule.widgetText(ID, "learn more"));
        registry.add(RemovalRule.widgetText(ID, "visit website"));
    }
}

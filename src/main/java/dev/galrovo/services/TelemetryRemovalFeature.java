/*
 * Declares the telemetry feature, enabled by default, which registers three rules tagged with its
 * ID: one by widget key, one by lowercase text fragment, and one forcing the telemetryOptInExtra
 * option to false.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class TelemetryRemovalFeature implements GalrovoFeature {
    public static final String ID = "telemetry";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {
        registry.add(RemovalRule.widgetKey(ID, "options.telemetry"));
        registry.add(RemovalRule.widgetText(ID, "telemetry"));
        registry.add(OptionForceRule.forceValue(ID, o -> o.telemetryOptInExtra(), false));
    }
}

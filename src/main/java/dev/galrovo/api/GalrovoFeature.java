package dev.galrovo.api;

import dev.galrovo.gui.RemovalRuleRegistry;

/**
 * A single removable feature of Minecraft. Each feature owns a config entry
 * and registers its {@link dev.galrovo.api.RemovalRule}s with the shared
 * {@link RemovalRuleRegistry}.
 */
public interface GalrovoFeature {

    /** Config key, e.g. {@code "feedback"}. */
    String id();

    /** Default state on first install. */
    boolean defaultEnabled();

    /** Whether this feature can run on this MC version. Unsupported features are skipped. */
    default boolean isSupported() {
        // Features that return false here are dropped by FeatureManager.register, so they get no
        // config key and no rules.
        return true;
    }

    /** Contribute the removal rules for this feature. */
    void registerRules(RemovalRuleRegistry registry);
}

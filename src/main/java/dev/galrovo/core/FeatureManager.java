package dev.galrovo.core;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.gui.RemovalRuleRegistry;
import dev.galrovo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns all {@link GalrovoFeature}s plus the {@link RemovalRuleRegistry}.
 * {@link #initialize(GalrovoConfig)} fills config defaults for any new
 * feature and collects every feature's rules.
 */
public final class FeatureManager {

    private final List<GalrovoFeature> features = new ArrayList<>();
    private final RemovalRuleRegistry registry = new RemovalRuleRegistry();

    /**
     * Features registered after initialize get no config default and no rules.
     */
    public void register(GalrovoFeature feature) {
        // Unsupported features never enter the list, so initialize gives them no default and they
        // register no rules.
        if (!feature.isSupported()) {
            LogUtil.LOGGER.debug("Galrovo: feature '{}' not supported on this Minecraft version, skipped",
                    feature.id());
            return;
        }
        features.add(feature);
    }

    /** Fills config defaults then asks every feature for its rules. */
    public void initialize(GalrovoConfig config) {
        for (GalrovoFeature feature : features) {
            config.ensureDefault(feature.id(), feature.defaultEnabled());
            // Each feature's default is in the config before its rules are registered.
            feature.registerRules(registry);
        }
        // Resolve SCREEN_CLASS names once every feature has registered.
        registry.resolveScreenClasses();
    }

    public RemovalRuleRegistry registry() { return registry; }
    /**
     * Returns an unmodifiable copy, so callers can only add features through register.
     */
    public List<GalrovoFeature> features() { return List.copyOf(features); }
}

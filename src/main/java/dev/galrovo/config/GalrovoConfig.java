package dev.galrovo.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root config object — one boolean per feature:
 * {@code "features": { "<id>": true/false, ... }}. The map preserves
 * insertion order.
 */
public class GalrovoConfig {

    /**
     * LinkedHashMap keeps keys in the order they are first put, so ensureDefault calls set the
     * order of new keys.
     */
    public Map<String, Boolean> features = new LinkedHashMap<>();

    /** True if the feature is enabled ({@code defaultValue} when missing). */
    public boolean isFeatureEnabled(String featureId, boolean defaultValue) {
        Boolean value = features.get(featureId);
        // A stored false wins over a true default; only a missing key falls back.
        return value != null ? value : defaultValue;
    }

    public void setFeatureEnabled(String featureId, boolean enabled) {
        features.put(featureId, enabled);
    }

    /** Inserts the default only if the feature has no entry yet. */
    public void ensureDefault(String featureId, boolean defaultValue) {
        features.putIfAbsent(featureId, defaultValue);
    }
}

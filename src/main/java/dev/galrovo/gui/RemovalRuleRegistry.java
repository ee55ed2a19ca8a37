package dev.galrovo.gui;

import dev.galrovo.api.OptionForceRule;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Central store for all removal rules.
 *
 * Widget rules and option rules are kept as registered; SCREEN_CLASS rules are resolved
 * to classes once, and rules whose class is missing on this Minecraft version are skipped.
 */
public final class RemovalRuleRegistry {
    private record ResolvedScreenRule(Class<?> screenClass, String featureId) {
    }

    private final List<RemovalRule> widgetRules = new ArrayList<>();
    private final List<RemovalRule> screenClassRules = new ArrayList<>();
    private final List<ResolvedScreenRule> resolvedScreenRules = new ArrayList<>();
    private final List<OptionForceRule> optionRules = new ArrayList<>();

    private boolean resolved = false;

    public void add(RemovalRule rule) {
        // Every kind other than SCREEN_CLASS is treated as a widget rule.
        if (rule.kind() == RemovalRule.Kind.SCREEN_CLASS) {
            this.screenClassRules.add(rule);
        } else {
            this.widgetRules.add(rule);
        }
    }

    public void add(OptionForceRule rule) {
        this.optionRules.add(rule);
    }

    public List<RemovalRule> widgetRules() {
        // Live list: rules added later are visible to callers already holding it.
        return this.widgetRules;
    }

    public List<OptionForceRule> optionRules() {
        return this.optionRules;
    }

    public void resolveScreenClasses() {
        if (this.resolved) {
            return;
        }
        // Set before the loop, so resolution runs once. SCREEN_CLASS rules added afterwards are
        // never resolved and never block anything.
        this.resolved = true;

        for (RemovalRule rule : this.screenClassRules) {
            try {
                // pattern must be a binary class name. forName also initializes the class, and
                // LinkageError covers failures during linking or static initialization.
                Class<?> screenClass = Class.forName(rule.pattern());
                this.resolvedScreenRules.add(new ResolvedScreenRule(screenClass, rule.ownerFeatureId()));
            } catch (ClassNotFoundException | LinkageError exception) {
                // Not present on this Minecraft version - drop the rule instead of crashing.
                LogUtil.LOGGER.debug("Galrovo: screen class '{}' (feature '{}') not present on this Minecraft version, rule skipped",
                        rule.pattern(), rule.ownerFeatureId());
            }
        }
    }

    /**
     * Nothing is blocked until resolveScreenClasses has run. The feature check happens on each
     * call, so toggling takes effect without resolving again.
     */
    public boolean isScreenBlocked(Class<?> screenClass, Predicate<String> featureEnabled) {
        for (ResolvedScreenRule rule : this.resolvedScreenRules) {
            // Matches the rule's class and all of its subclasses.
            if (rule.screenClass().isAssignableFrom(screenClass) && featureEnabled.test(rule.featureId())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Declares the death_score feature, on by default, with no registered rules. DeathScreenScoreMixin
 * checks the same ID string to blank the death screen score.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class DeathScoreRemovalFeature implements GalrovoFeature {

    public static final String ID = "death_score";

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
        // Runtime mixin only.
    }
}

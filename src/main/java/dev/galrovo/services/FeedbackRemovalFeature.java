/*
 * Declares the feedback feature, on by default, which registers two widget rules for the feedback
 * entry: one by the key menu.sendFeedback and one by the text give feedback.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class FeedbackRemovalFeature implements GalrovoFeature {

    public static final String ID = "feedback";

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
        registry.add(RemovalRule.widgetKey(ID, "menu.sendFeedback"));
        registry.add(RemovalRule.widgetText(ID, "give feedback"));
    }
}

/*
 * Declares the chat_indicators feature, on by default, with no registered rules.
 * ChatTrustLevelMixin checks the same ID string to drop chat trust tags.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class ChatIndicatorsRemovalFeature implements GalrovoFeature {

    public static final String ID = "chat_indicators";

    @Override
    public String id() {
        return ID;
    }

    @Override
    public boolean defaultEnabled() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void registerRules(RemovalRuleRegistry registry) {
        // Runtime mixin only.
    }
}

/*
 * Declares the chat_ui feature, on by default, which pairs onlyShowSecureChat with a forced false
 * value and registers button-only rules for the subtitles and chat delay options.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class ChatUiRemovalFeature implements GalrovoFeature {

    public static final String ID = "chat_ui";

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
        registry.add(OptionForceRule.forceValue(ID, options -> options.onlyShowSecureChat(), false));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.showSubtitles()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.chatDelay()));
    }
}

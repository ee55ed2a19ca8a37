/*
 * Declares the social_interactions feature, enabled by default, which registers two rules under
 * its ID: one naming a screen class and one matching a lowercase text fragment.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class SocialInteractionsRemovalFeature implements GalrovoFeature {
    public static final String ID = "social_interactions";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {
        // The screen is named by its fully qualified class name as a plain string.
        registry.add(RemovalRule.screenClass(
                ID,
                "net.minecraft.client.gui.screens.social.SocialInteractionsScreen"
        ));
        registry.add(RemovalRule.widgetText(ID, "social interactions"));
    }
}

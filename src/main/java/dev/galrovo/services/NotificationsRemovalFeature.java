/*
 * Declares the notifications feature, on by default, which registers two widget text rules: the
 * phrase new notification and the shorter notification.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class NotificationsRemovalFeature implements GalrovoFeature {

    public static final String ID = "notifications";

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
        registry.add(RemovalRule.widgetText(ID, "new notification"));
        registry.add(RemovalRule.widgetText(ID, "notification"));
    }
}

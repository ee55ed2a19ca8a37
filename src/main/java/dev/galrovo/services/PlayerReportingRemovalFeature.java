/*
 * Declares the player_reporting feature, on by default, which registers one widget text rule, one
 * widget key rule and four screen class rules for reporting screens.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class PlayerReportingRemovalFeature implements GalrovoFeature {

    public static final String ID = "player_reporting";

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
        registry.add(RemovalRule.widgetText(ID, "report player"));
        registry.add(RemovalRule.widgetKey(ID, "gui.chatReport.title"));
        // The four reporting screens are given as fully qualified class name strings, so no
        // reference to those classes is compiled into this file.
        registry.add(RemovalRule.screenClass(ID,
                "net.minecraft.client.gui.screens.reporting.ChatReportScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "net.minecraft.client.gui.screens.reporting.PlayerReportScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "net.minecraft.client.gui.screens.reporting.AbuseReportScreen"));
        registry.add(RemovalRule.screenClass(ID,
                "net.minecraft.client.gui.screens.reporting.ReportPlayerScreen"));
    }
}

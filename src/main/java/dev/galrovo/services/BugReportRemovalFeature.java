/*
 * Declares the bug_report feature, on by default, which registers two widget rules for the bug
 * report entry: one by the key menu.reportBugs and one by the text report bugs.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.RemovalRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class BugReportRemovalFeature implements GalrovoFeature {

    public static final String ID = "bug_report";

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
        registry.add(RemovalRule.widgetKey(ID, "menu.reportBugs"));
        registry.add(RemovalRule.widgetText(ID, "report bugs"));
    }
}

/*
 * Declares the resource_pack_warnings feature, enabled by default, whose registerRules leaves the
 * registry untouched, so it contributes no removal rules of its own.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class ResourcePackWarningRemovalFeature implements GalrovoFeature {
    public static final String ID = "resource_pack_warnings";

    @Override
    public String id() { return ID; }

    @Override
    public boolean defaultEnabled() { return true; }

    @Override
    public void registerRules(final RemovalRuleRegistry registry) {}
}

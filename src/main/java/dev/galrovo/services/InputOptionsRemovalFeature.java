/*
 * Declares the input_options feature, on by default, which registers only buttonOnly rules, ten in
 * all, for mouse, audio, chat link, chat name and movement options.
 */
package dev.galrovo.services;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.api.OptionForceRule;
import dev.galrovo.gui.RemovalRuleRegistry;

public final class InputOptionsRemovalFeature implements GalrovoFeature {

    public static final String ID = "input_options";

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
        // buttonOnly takes just the option accessor and no value, unlike forceValue, so none of
        // these rules carries a forced setting.
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.rawMouseInput()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.invertMouseY()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.invertMouseX()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.discreteMouseScroll()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.directionalAudio()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.hideMatchedNames()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.chatLinksPrompt()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.chatLinks()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.autoJump()));
        registry.add(OptionForceRule.buttonOnly(ID, options -> options.mouseWheelSensitivity()));
    }
}

/*
 * Hides each widget on a screen whose message matches a widget rule of an enabled feature, by
 * clearing its visible and active flags instead of removing it. sanitize walks the screen's direct
 * children and tests each AbstractWidget against the registry's widget rules. When a gap listener
 * is set, it receives the full widget list and the hidden subset so the layout can be closed up.
 */
package dev.galrovo.gui;

import dev.galrovo.api.RemovalRule;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.utils.ComponentTextMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Hides widgets on ordinary screens whose message matches an enabled feature's rules.
 *
 * Sanitizing is idempotent: hidden widgets keep matching on re-init, so reopened screens
 * are sanitized again.
 */
public final class ScreenSanitizer {
    private final RemovalRuleRegistry registry;
    private final GalrovoConfig config;
    private ScreenGapListener gapListener;

    public ScreenSanitizer(RemovalRuleRegistry registry, GalrovoConfig config) {
        this.registry = registry;
        this.config = config;
    }

    public void setGapListener(ScreenGapListener gapListener) {
        this.gapListener = gapListener;
    }

    public void sanitize(Screen screen) {
        // The registry files every rule kind except SCREEN_CLASS here.
        List<RemovalRule> rules = this.registry.widgetRules();
        if (rules.isEmpty()) {
            return;
        }

        // The hidden set is only created when a gap listener exists.
        List<AbstractWidget> allWidgets = new ArrayList<>();
        Set<AbstractWidget> hidden = (this.gapListener != null)
                ? Collections.newSetFromMap(new IdentityHashMap<>()) : null;

        // Only direct children are checked; children that are not AbstractWidgets are left out of
        // allWidgets too.
        for (GuiEventListener child : screen.children()) {
            if (!(child instanceof AbstractWidget widget)) {
                continue;
            }
            allWidgets.add(widget);
            if (matchesAnyEnabledRule(widget.getMessage(), rules)) {
                widget.visible = false;
                widget.active = false;
                if (hidden != null) {
                    hidden.add(widget);
                }
            }
        }

        // The listener is not called when nothing matched.
        if (this.gapListener != null && hidden != null && !hidden.isEmpty()) {
            this.gapListener.onWidgetsRemoved(screen, allWidgets, hidden);
        }
    }

    private boolean matchesAnyEnabledRule(Component message, List<RemovalRule> rules) {
        for (RemovalRule rule : rules) {
            // Owner features are looked up with true as the fallback.
            if (!this.config.isFeatureEnabled(rule.ownerFeatureId(), true)) {
                continue;
            }
            boolean matches = switch (rule.kind()) {
                case WIDGET_TRANSLATION_KEY -> ComponentTextMatcher.matchesTranslationKey(message, rule.pattern());
                case WIDGET_TEXT_CONTAINS -> ComponentTextMatcher.containsText(message, rule.pattern());
                // Screen-class rules never match a widget; they are handled by
                // RemovalRuleRegistry.isScreenBlocked instead.
                case SCREEN_CLASS -> false;
            };
            // The first matching rule decides; the remaining rules are not checked.
            if (matches) {
                return true;
            }
        }
        return false;
    }
}

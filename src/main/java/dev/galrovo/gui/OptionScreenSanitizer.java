/*
 * Hides or removes option rows on options sub-screens for enabled OptionForceRules, and runs the
 * rules' value forcers once. sanitizeScreen first forces values, then maps each enabled rule's
 * option to its widget through the screen's OptionsList, then walks the list's rows. A row whose
 * widgets are all targeted is removed reflectively. A partly targeted row stays, with its targets
 * hidden and deactivated and reported to the optional gap listener. Owner features are looked up
 * with true as the fallback.
 */
package dev.galrovo.gui;

import dev.galrovo.api.OptionForceRule;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.mixins.OptionsSubScreenAccessor;
import dev.galrovo.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

/**
 * Sanitizes OptionsSubScreen-derived screens (video settings, controls, sound, ...).
 * Rows whose widgets are all covered by enabled features are removed from the list;
 * in partially covered rows only the targeted widgets are hidden.
 *
 * Option widgets are resolved through OptionsList#findOption, and enabled rules may
 * force option values once before the first screen is sanitized.
 */
public final class OptionScreenSanitizer {
    /**
     * Resolved while the class initializes; if the lookup throws, class initialization fails and
     * the class cannot be used.
     */
    private static final Method REMOVE_ENTRY_METHOD = resolveRemoveEntryMethod();

    private final List<OptionForceRule> rules;
    private final GalrovoConfig config;

    // Values are forced only once per sanitizer instance.
    private boolean valuesForced = false;
    /**
     * Optional; when null, partly targeted rows are hidden with no reflow.
     */
    private ScreenGapListener gapListener;

    public OptionScreenSanitizer(List<OptionForceRule> rules, GalrovoConfig config) {
        this.rules = rules;
        this.config = config;
    }

    public void setGapListener(ScreenGapListener gapListener) {
        this.gapListener = gapListener;
    }

    private static Method resolveRemoveEntryMethod() {
        // Looked up reflectively by its declared name.
        for (Method method : AbstractSelectionList.class.getDeclaredMethods()) {
            // Takes the first declared one-argument method with this name; setAccessible lets
            // invoke reach it whatever its access modifier.
            if (method.getName().equals("removeEntry") && method.getParameterCount() == 1) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalStateException(
                "Galrovo: AbstractSelectionList#removeEntry not found - option row removal cannot work on this Minecraft version");
    }

    public void sanitizeScreen(Screen screen, Options options) {
        // With no rules nothing happens, not even value forcing.
        if (this.rules.isEmpty()) {
            return;
        }

        // Runs before the screen type check, so the first call with any screen type triggers
        // forcing.
        forceValuesOnce(options);

        if (!(screen instanceof OptionsSubScreen subScreen)) {
            return;
        }

        OptionsList list = ((OptionsSubScreenAccessor) subScreen).galrovo$getList();
        if (list == null) {
            return;
        }

        // Reference-identity set of the widgets to hide.
        Set<AbstractWidget> targetWidgets = Collections.newSetFromMap(new IdentityHashMap<>());
        for (OptionForceRule rule : this.rules) {
            // Rules of disabled features are skipped.
            if (!this.config.isFeatureEnabled(rule.ownerFeatureId(), true)) {
                continue;
            }
            OptionInstance<?> option = rule.accessor().apply(options);
            // May yield null when the option has no widget on this screen; such rules add nothing.
            AbstractWidget widget = list.findOption(option);
            if (widget != null) {
                targetWidgets.add(widget);
            }
        }

        if (targetWidgets.isEmpty()) {
            return;
        }

        // Fully targeted rows are removed via removeEntry(). Snapshot the children list:
        // removeEntry mutates it.
        for (Object entry : new ArrayList<>(list.children())) {
            if (!(entry instanceof ContainerObjectSelectionList.Entry<?> rowEntry)) {
                continue;
            }
            // Count the row's widgets and how many of them are targeted.
            List<? extends GuiEventListener> rowWidgets = rowEntry.children();
            // Only AbstractWidget children are counted; any other child is ignored both here and
            // in the hiding loop below.
            int widgetCount = 0;
            int targetedCount = 0;
            for (GuiEventListener child : rowWidgets) {
                if (child instanceof AbstractWidget widget) {
                    widgetCount++;
                    if (targetWidgets.contains(widget)) {
                        targetedCount++;
                    }
                }
            }
            if (targetedCount == 0) {
                continue;
            }
            // Example: a row with two widgets, both targeted, is removed; with one of two targeted
            // it falls through to partial hiding.
            if (targetedCount >= widgetCount) {
                try {
                    // A failing call is logged and the loop moves on to the next row.
                    REMOVE_ENTRY_METHOD.invoke(list, entry);
                } catch (ReflectiveOperationException exception) {
                    LogUtil.LOGGER.warn("Galrovo: failed to remove an option row", exception);
                }
                continue;
            }
            // Partially-hidden row: collect its widgets for the gap reflow, then hide the targets.
            List<AbstractWidget> allInRow = new ArrayList<>();
            // The identity set is built only when a listener will receive it.
            Set<AbstractWidget> hiddenInRow = (this.gapListener != null)
                    ? Collections.newSetFromMap(new IdentityHashMap<>()) : null;
            for (GuiEventListener child : rowWidgets) {
                if (!(child instanceof AbstractWidget widget)) {
                    continue;
                }
                allInRow.add(widget);
                if (targetWidgets.contains(widget)) {
                    widget.visible = false;
                    widget.active = false;
                    if (hiddenInRow != null) {
                        hiddenInRow.add(widget);
                    }
                }
            }
            if (this.gapListener != null && hiddenInRow != null && !hiddenInRow.isEmpty()) {
                this.gapListener.onOptionRowPartiallyHidden(allInRow, hiddenInRow);
            }
        }
    }

    private void forceValuesOnce(Options options) {
        if (this.valuesForced) {
            return;
        }
        // Set before the loop, so a forcer that throws will not be retried on later screens.
        this.valuesForced = true;
        for (OptionForceRule rule : this.rules) {
            // Rules without a forcer only hide widgets.
            if (rule.valueForcer() == null) {
                continue;
            }
            if (this.config.isFeatureEnabled(rule.ownerFeatureId(), true)) {
                rule.valueForcer().accept(options);
            }
        }
    }
}

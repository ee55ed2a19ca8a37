package dev.galrovo.gui;

import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

/**
 * Notified after the sanitizers have hidden widgets, so the gaps left behind can be closed
 * only where widgets were actually removed. Runs after the widgets are marked and must be
 * repeatable, since a screen may be initialized again (e.g. on resize).
 */
public interface ScreenGapListener {

    /**
     * Widgets on an ordinary screen have been hidden (visible=false, active=false); they
     * stay in the screen's widget list.
     *
     * @param allWidgets    every AbstractWidget child of the screen
     * @param hiddenWidgets the hidden subset
     */
    void onWidgetsRemoved(Screen screen, List<AbstractWidget> allWidgets, Set<AbstractWidget> hiddenWidgets);

    /**
     * A logical option row on an OptionsSubScreen lost some (but not all) of its cells.
     * The row itself stays in the list.
     *
     * @param rowWidgets   every widget of the row
     * @param hiddenInRow  the newly hidden subset (non-empty, strict subset)
     */
    void onOptionRowPartiallyHidden(List<AbstractWidget> rowWidgets, Set<AbstractWidget> hiddenInRow);
}

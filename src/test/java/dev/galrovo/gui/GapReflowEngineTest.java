/*
 * Tests GapReflowEngine on bare buttons 20 pixels high. Widgets within 8 pixels of a row's first
 * widget share its row, kept widgets spread over the row's original span, and fully hidden rows
 * lift later rows. Each pass starts from the original bounds, and the null first argument is not
 * needed by these layouts.
 */
package dev.galrovo.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class GapReflowEngineTest {
    private final GapReflowEngine engine = new GapReflowEngine();

    private static AbstractWidget widget(int x, int y, int width) {
        return Button.builder(Component.literal("w"), b -> {}).bounds(x, y, width, 20).build();
    }

    private static String bounds(AbstractWidget widget) {
        return widget.getX() + "," + widget.getY() + " w" + widget.getWidth();
    }

    @Test
    void rowsJoinWithinEightPixelsOfTheirFirstWidget() {
        AbstractWidget hidden = widget(0, 100, 100);
        AbstractWidget sameRow = widget(110, 108, 100);
        // The widget at y 108 is 8 below the hidden one and joins its row, while y 109 is 9 below
        // and starts a new row.
        AbstractWidget nextRow = widget(300, 109, 50);

        engine.onWidgetsRemoved(null, List.of(hidden, sameRow, nextRow), Set.of(hidden));

        // sameRow takes the row's whole span, from x 0 to its old right edge at 110 + 100 = 210.
        assertEquals("0,108 w210", bounds(sameRow));
        assertEquals("300,109 w50", bounds(nextRow));
    }

    @Test
    void crowdedRowKeepsTheMinimumGapPastItsSpan() {
        AbstractWidget a = widget(0, 0, 100);
        AbstractWidget b = widget(100, 0, 100);
        AbstractWidget c = widget(200, 0, 100);
        AbstractWidget hiddenInRow = widget(50, 0, 10);

        engine.onWidgetsRemoved(null, List.of(a, b, c, hiddenInRow), Set.of(hiddenInRow));

        // The row spans 0 to 300, but three 100-wide widgets with the 4-pixel minimum gap need
        // 308, so c ends at 308.
        assertEquals(List.of("0,0 w100", "104,0 w100", "208,0 w100"), List.of(bounds(a), bounds(b), bounds(c)));
    }

    @Test
    void everyFullyHiddenRowPullsTheLaterRowsUp() {
        AbstractWidget first = widget(0, 0, 100);
        AbstractWidget second = widget(0, 24, 100);
        AbstractWidget third = widget(0, 48, 100);
        AbstractWidget fourth = widget(0, 72, 100);

        engine.onWidgetsRemoved(null, List.of(first, second, third, fourth), Set.of(first, second));

        // Two hidden rows 24 apart lift the later rows by 48.
        assertEquals(List.of(0, 24), List.of(third.getY(), fourth.getY()));
    }

    @Test
    void laterPassStartsFromTheOriginalGeometry() {
        AbstractWidget hidden = widget(0, 0, 100);
        AbstractWidget kept = widget(110, 0, 100);
        AbstractWidget below = widget(0, 30, 100);
        List<AbstractWidget> all = List.of(hidden, kept, below);
        engine.onWidgetsRemoved(null, all, Set.of(hidden));
        engine.onWidgetsRemoved(null, all, Set.of(hidden));
        assertEquals("0,0 w210", bounds(kept));

        // An empty hidden set restores the bounds recorded before the first pass. below never
        // moved, because neither row was fully hidden.
        engine.onWidgetsRemoved(null, all, Set.of());

        assertEquals("110,0 w100", bounds(kept));
        assertEquals("0,30 w100", bounds(below));
    }
}

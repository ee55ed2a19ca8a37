package dev.galrovo.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

/**
 * Late-bound implementation of {@link ScreenGapListener}: closes gaps left by hidden
 * widgets without leaving permanent side effects on the screen.
 *
 * Called on every screen init, including re-inits of the SAME instance (window resize), so
 * every x/y/width change made here is rolled back at the start of each reflow pass via a
 * snapshot of the widgets' original geometry.
 *
 * Row model: widgets are grouped into visual rows by Y proximity; a row is sorted by X and
 * the SURVIVING widgets are compacted across the row's original span (equal gaps). A row
 * with nothing left is closed by shifting all later rows up; horizontal compaction respects
 * a 4px minimum gap and may slightly overflow the span on crowded rows instead of
 * overlapping widgets.
 */
public final class GapReflowEngine implements ScreenGapListener {
    /**
     * A widget joins a row when its top is within 8px of the row's first (topmost) widget.
     * Distance is not chained, so widgets stepping down 5px at a time start a new row once they
     * are more than 8px below that first one.
     */
    private static final int ROW_TOLERANCE_PX = 8;
    private static final int MIN_GAP_PX = 4;

    // Slots of the original-geometry snapshot: { x, y, width }.
    private static final int X = 0;
    private static final int Y = 1;
    private static final int WIDTH = 2;

    /**
     * Keyed by reference identity and rebuilt on every pass, so it holds only the current widgets.
     */
    private Map<AbstractWidget, int[]> originalBounds = new IdentityHashMap<>();

    @Override
    public void onWidgetsRemoved(Screen screen, List<AbstractWidget> allWidgets, Set<AbstractWidget> hiddenWidgets) {
        // Still resets, so moves made by an earlier pass on this screen are undone.
        if (hiddenWidgets.isEmpty()) {
            resetToOriginalGeometry(allWidgets);
            return;
        }

        // Must come before reflow. Grouping and compaction read current positions, which an
        // earlier pass would otherwise have shifted already.
        resetToOriginalGeometry(allWidgets);
        reflow(allWidgets, hiddenWidgets);
    }

    /**
     * Rolls every widget back to its first-seen geometry and rebuilds the snapshot map for
     * the current widget set. Side effect: widgets no longer on the screen drop out of the
     * map, so it never accumulates over the game's lifetime.
     */
    private void resetToOriginalGeometry(List<AbstractWidget> allWidgets) {
        Map<AbstractWidget, int[]> refreshed = new IdentityHashMap<>(allWidgets.size());
        for (AbstractWidget widget : allWidgets) {
            int[] original = originalBounds.get(widget);
            if (original == null) {
                // First sighting: the geometry the widget has now becomes the baseline that every
                // later pass restores. Height is never changed here, so it isn't recorded.
                original = new int[]{widget.getX(), widget.getY(), widget.getWidth()};
            } else {
                widget.setX(original[X]);
                widget.setY(original[Y]);
                widget.setWidth(original[WIDTH]);
            }
            refreshed.put(widget, original);
        }
        originalBounds = refreshed;
    }

    @Override
    public void onOptionRowPartiallyHidden(List<AbstractWidget> rowWidgets, Set<AbstractWidget> hiddenInRow) {
        List<AbstractWidget> kept = new ArrayList<>();
        for (AbstractWidget widget : rowWidgets) {
            if (!hiddenInRow.contains(widget)) {
                kept.add(widget);
            }
        }
        // Nothing to redistribute when the whole row or none of it is hidden.
        if (kept.isEmpty() || kept.size() == rowWidgets.size()) {
            return;
        }

        // The span includes hidden widgets, so the survivors spread over the row's full original
        // width. Changes made here are not recorded in originalBounds.
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        for (AbstractWidget widget : rowWidgets) {
            left = Math.min(left, widget.getX());
            right = Math.max(right, widget.getX() + widget.getWidth());
        }
        compactRow(left, right, kept);
    }

    private void reflow(List<AbstractWidget> allWidgets, Set<AbstractWidget> hiddenWidgets) {
        List<Row> rows = groupIntoRows(allWidgets);
        // Accumulates over every fully hidden row so far, and each later row moves up by the
        // total.
        int shiftY = 0;

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (shiftY != 0) {
                for (AbstractWidget widget : row.widgets) {
                    widget.setY(widget.getY() - shiftY);
                }
            }

            List<AbstractWidget> kept = new ArrayList<>();
            boolean anyHidden = false;
            for (AbstractWidget widget : row.widgets) {
                if (hiddenWidgets.contains(widget)) {
                    anyHidden = true;
                } else {
                    kept.add(widget);
                }
            }
            if (!anyHidden) {
                continue;
            }

            if (kept.isEmpty()) {
                // The whole row is gone: drag the later rows up by the distance to the next
                // row so the screen doesn't end up with an empty band where the row used to be.
                int nextTop = (i + 1 < rows.size()) ? rows.get(i + 1).top : row.bottom;
                shiftY += Math.max(1, nextTop - row.top);
            } else {
                // Only X and width change here; this row's Y shift was already applied above.
                compactRow(row.left, row.right, kept);
            }
        }
    }

    /**
     * Redistributes {@code kept} across the row's original span with equal gaps (preferred
     * gap, clamped to {@link #MIN_GAP_PX}). A crowded row may overflow the span instead of
     * overlapping widgets - acceptable for side-by-side buttons.
     */
    private static void compactRow(int left, int right, List<AbstractWidget> kept) {
        if (kept.isEmpty()) {
            return;
        }
        // Sorts the caller's list in place.
        kept.sort(Comparator.comparingInt(AbstractWidget::getX));

        int span = Math.max(0, right - left);
        if (kept.size() == 1) {
            AbstractWidget only = kept.get(0);
            // A lone survivor is stretched to the full span but never narrowed.
            if (only.getWidth() < span) {
                only.setWidth(span);
            }
            only.setX(left);
            return;
        }

        int totalWidth = 0;
        for (AbstractWidget widget : kept) {
            totalWidth += widget.getWidth();
        }
        int gapCount = kept.size() - 1;
        // gapCount is at least 1, since kept has two or more widgets. Example: a span of 300 with
        // three 100px widgets gives 0, raised to 4, so the row ends at 308, 8px past the span.
        // Integer division can leave the last widget a few pixels short of the right edge.
        int gap = Math.max(MIN_GAP_PX, (span - totalWidth) / gapCount);

        int x = left;
        for (AbstractWidget widget : kept) {
            widget.setX(x);
            x += widget.getWidth() + gap;
        }
    }

    private static List<Row> groupIntoRows(List<AbstractWidget> widgets) {
        List<AbstractWidget> sorted = new ArrayList<>(widgets);
        // List.sort is stable, so widgets with equal Y keep their child order until the per-row X
        // sort.
        sorted.sort(Comparator.comparingInt(AbstractWidget::getY));

        List<Row> rows = new ArrayList<>();
        int i = 0;
        while (i < sorted.size()) {
            int rowY = sorted.get(i).getY();
            List<AbstractWidget> rowWidgets = new ArrayList<>();
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            while (i < sorted.size() && sorted.get(i).getY() - rowY <= ROW_TOLERANCE_PX) {
                AbstractWidget widget = sorted.get(i);
                rowWidgets.add(widget);
                top = Math.min(top, widget.getY());
                bottom = Math.max(bottom, widget.getY() + widget.getHeight());
                left = Math.min(left, widget.getX());
                right = Math.max(right, widget.getX() + widget.getWidth());
                i++;
            }
            rowWidgets.sort(Comparator.comparingInt(AbstractWidget::getX));
            rows.add(new Row(top, bottom, left, right, rowWidgets));
        }
        return rows;
    }

    private record Row(int top, int bottom, int left, int right, List<AbstractWidget> widgets) {
    }
}

package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's AbstractSelectionList: a scrolling list of rows 25 pixels apart. */
public abstract class AbstractSelectionList<E> extends AbstractWidget {
    private final List<E> entries = new ArrayList<>();

    protected AbstractSelectionList(int x, int y, int width, int height) {
        super(x, y, width, height, Component.empty());
    }

    public List<E> children() { return entries; }

    /**
     * Ignores scrolling; vanilla also subtracts the scroll amount.
     */
    public int getRowTop(int index) {
        return getY() + 4 + index * 25;
    }

    protected void addEntry(E entry) {
        entries.add(entry);
    }

    protected boolean removeEntry(E entry) {
        return entries.remove(entry);
    }
}

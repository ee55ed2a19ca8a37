/*
 * Entries here only list children, while Minecraft's entries also narrate and render.
 */
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

/** Stand-in for Minecraft's ContainerObjectSelectionList: a list whose rows hold widgets. */
public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>>
        extends AbstractSelectionList<E> {

    protected ContainerObjectSelectionList(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract List<? extends GuiEventListener> children();
    }
}

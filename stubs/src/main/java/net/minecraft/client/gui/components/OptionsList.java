package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

/** Stand-in for Minecraft's OptionsList: rows of one big or two small option widgets. */
public class OptionsList extends ContainerObjectSelectionList<OptionsList.Entry> {
    private final Options options;

    public OptionsList(Minecraft minecraft, int width, OptionsSubScreen screen) {
        super(0, 32, width, screen.height - 64);
        this.options = minecraft.options;
    }

    public void addBig(OptionInstance<?> option) {
        AbstractWidget widget = option.createButton(options);
        widget.setX(getWidth() / 2 - 155);
        widget.setWidth(310);
        addEntry(new Entry(List.of(widget)));
    }

    /** Two options a row, in order. */
    public void addSmall(OptionInstance<?>... options) {
        for (int i = 0; i < options.length; i += 2) {
            addRow(options[i].createButton(this.options),
                    i + 1 < options.length ? options[i + 1].createButton(this.options) : null);
        }
    }

    /** A row of the first option's widget and another widget. */
    public void addSmall(AbstractWidget firstOption, OptionInstance<?> firstOptionInstance, AbstractWidget secondOption) {
        // The option instance is ignored here, so findOption finds the first widget only if it is
        // a CycleButton for that option; vanilla records the pair.
        addRow(firstOption, secondOption);
    }

    public void addSmall(AbstractWidget first, AbstractWidget second) {
        addRow(first, second);
    }

    private void addRow(AbstractWidget first, AbstractWidget second) {
        first.setX(getWidth() / 2 - 155);
        if (second == null) {
            addEntry(new Entry(List.of(first)));
            return;
        }
        second.setX(getWidth() / 2 + 5);
        addEntry(new Entry(List.of(first, second)));
    }

    /** The widget of that option in this list, or null. */
    public AbstractWidget findOption(OptionInstance<?> option) {
        for (Entry entry : children()) {
            for (AbstractWidget widget : entry.widgets) {
                if (widget instanceof CycleButton<?> button && button.option() == option) {
                    return widget;
                }
            }
        }
        return null;
    }

    public static class Entry extends ContainerObjectSelectionList.Entry<Entry> {
        private final List<AbstractWidget> widgets;

        Entry(List<AbstractWidget> widgets) {
            this.widgets = widgets;
        }

        @Override
        public List<? extends GuiEventListener> children() { return widgets; }
    }
}

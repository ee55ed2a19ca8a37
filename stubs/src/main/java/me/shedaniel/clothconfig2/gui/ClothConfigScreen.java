package me.shedaniel.clothconfig2.gui;

import java.util.List;
import java.util.Collection;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Cloth Config's settings screen: a tab per category, and a list of its entries, each a
 * toggle with a reset to its default. Save hands every value to its entry's save consumer, then runs the saving runnable;
 * Cancel and Escape save nothing. Both return to the parent screen.
 */
public final class ClothConfigScreen extends Screen {
    private final Screen parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;
    private int selectedTab;

    public ClothConfigScreen(Screen parent, Component title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    @Override
    protected void init() {
        for (int i = 0; i < categories.size(); i++) {
            int tab = i;
            addRenderableWidget(Button.builder(categories.get(i).getCategoryKey(), b -> {
                selectedTab = tab;
                init(minecraft, width, height);
            }).bounds(10 + i * 120, 24, 116, 20).build());
        }
        EntryList list = addRenderableWidget(new EntryList(width, height));
        for (BooleanListEntry entry : categories.isEmpty() ? List.<BooleanListEntry>of() : categories.get(selectedTab).getEntries()) {
            Button reset = Button.builder(Component.translatable("text.cloth-config.reset_value"), b -> {
                entry.resetToDefault();
                init(minecraft, width, height);
            }).bounds(width / 2 + 154, 0, 60, 20).build();
            reset.active = entry.isEdited();
            list.add(Button.builder(entry.label(), b -> {
                entry.toggle();
                init(minecraft, width, height);
            }).bounds(width / 2 - 150, 0, 300, 20).build(), reset);
        }
        addButton("gui.cancel", width / 2 - 154, height - 26, 150, b -> onClose());
        addButton("text.cloth-config.save_and_done", width / 2 + 4, height - 26, 150, b -> {
            categories.forEach(category -> category.getEntries().forEach(BooleanListEntry::save));
            savingRunnable.run();
            minecraft.setScreen(parent);
        });
    }

    /**
     * Escape and Cancel go straight back to the parent even with edited entries, whereas Cloth
     * Config first asks whether to quit without saving.
     */
    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }

    private static final class EntryList extends ContainerObjectSelectionList<Row> {
        EntryList(int width, int height) {
            super(0, 50, width, height - 90);
        }

        void add(AbstractWidget toggle, AbstractWidget reset) {
            addEntry(new Row(List.of(toggle, reset)));
        }
    }

    private static final class Row extends ContainerObjectSelectionList.Entry<Row> {
        private final List<AbstractWidget> widgets;

        Row(List<AbstractWidget> widgets) {
            this.widgets = widgets;
        }

        @Override
        public List<? extends GuiEventListener> children() { return widgets; }
    }
}

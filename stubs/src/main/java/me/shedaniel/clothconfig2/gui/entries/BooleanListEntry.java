package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's BooleanListEntry: a toggle that hands its value on only when saved. */
public final class BooleanListEntry {
    private final Component fieldName;
    private final boolean defaultValue;
    private final Consumer<Boolean> saveConsumer;
    private final Function<Boolean, Component> yesNoTextSupplier;
    private boolean value;

    public BooleanListEntry(Component fieldName, boolean value, boolean defaultValue,
                            Consumer<Boolean> saveConsumer, Function<Boolean, Component> yesNoTextSupplier) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer;
        this.yesNoTextSupplier = yesNoTextSupplier;
    }

    /** "name: yes/no text", as the toggle shows it. */
    public Component label() {
        return fieldName.copy().append(": ").append(yesNoTextSupplier.apply(value));
    }

    public void toggle() {
        value = !value;
    }

    /**
     * Edited here means differing from the default; Cloth Config's entry instead compares the
     * value against the one it was built with.
     */
    public boolean isEdited() {
        return value != defaultValue;
    }

    public void resetToDefault() {
        value = defaultValue;
    }

    public void save() {
        saveConsumer.accept(value);
    }
}

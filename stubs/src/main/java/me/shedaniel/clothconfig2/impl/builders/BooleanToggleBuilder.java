package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import java.util.function.Function;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's BooleanToggleBuilder. */
public final class BooleanToggleBuilder {
    private final Component fieldName;
    private final boolean value;
    private boolean defaultValue;
    private Consumer<Boolean> saveConsumer;
    /**
     * Left unset, the yes/no supplier stays null here and label() fails; Cloth Config falls back
     * to its own yes/no text.
     */
    private Function<Boolean, Component> yesNoTextSupplier;

    public BooleanToggleBuilder(Component fieldName, boolean value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public BooleanToggleBuilder setYesNoTextSupplier(Function<Boolean, Component> yesNoTextSupplier) {
        this.yesNoTextSupplier = yesNoTextSupplier;
        return this;
    }

    public BooleanListEntry build() {
        return new BooleanListEntry(fieldName, value, defaultValue, saveConsumer, yesNoTextSupplier);
    }
}

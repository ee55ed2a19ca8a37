/*
 * Only BooleanListEntry can be added, unlike Cloth Config, which accepts any list entry.
 */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's ConfigCategory: one tab of entries. */
public final class ConfigCategory {
    private final Component name;
    private final List<BooleanListEntry> entries = new ArrayList<>();

    ConfigCategory(Component name) {
        this.name = name;
    }

    public Component getCategoryKey() { return name; }

    public List<BooleanListEntry> getEntries() { return entries; }

    public ConfigCategory addEntry(BooleanListEntry entry) {
        entries.add(entry);
        return this;
    }
}

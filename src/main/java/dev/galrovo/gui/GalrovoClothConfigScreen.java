/*
 * Builds a Cloth Config screen with one on/off toggle per registered feature, grouped into fixed
 * categories. create walks the CATEGORIES table in insertion order and pulls each listed feature
 * out of a working map keyed by id; every feature still left goes into a trailing "Other"
 * category. Each toggle reads its starting value from the shared config and writes changes back
 * through setFeatureEnabled when saved, while the builder's saving runnable persists the config
 * through Galrovo.saveConfig.
 */
package dev.galrovo.gui;

import dev.galrovo.api.GalrovoFeature;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.core.Galrovo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Builds a Cloth Config settings screen from the registered features.
 *
 * Only used when Cloth Config is present; all Cloth Config types stay inside this class
 * so nothing else references them directly.
 */
public final class GalrovoClothConfigScreen {
    /**
     * Static-only holder; never instantiated.
     */
    private GalrovoClothConfigScreen() {
    }

    // Features not listed here fall into an "Other" category instead.
    private static final Map<String, String[]> CATEGORIES = new LinkedHashMap<>();

    static {
        // Ids listed here that no registered feature has are skipped by create. An id listed under
        // two categories appears only in the first, because create removes it from the working
        // map.
        CATEGORIES.put("online", new String[]{"realms", "online_features", "notifications", "social_interactions", "telemetry"});
        CATEGORIES.put("menus", new String[]{"player_reporting", "feedback", "bug_report", "promotional_ui", "external_links", "credits"});
        CATEGORIES.put("chat", new String[]{"chat_ui", "chat_indicators"});
        CATEGORIES.put("ui_cleanup", new String[]{"accessibility_ui", "menu_visuals", "autosave_indicator", "resource_pack_warnings", "version_text", "death_score", "tutorial", "recipe_book"});
        CATEGORIES.put("input_debug", new String[]{"input_options", "debug_tools", "touchscreen", "operator_items_tab" });
        CATEGORIES.put("world_creation", new String[]{"world_creation_ui"});
    }

    public static Screen create(Screen parent) {
        GalrovoConfig config = Galrovo.config();
        List<GalrovoFeature> features = Galrovo.featureManager().features();
        // Keyed by feature id in feature-list order, so the "Other" category keeps that order.
        // With duplicate ids the later feature replaces the earlier one, giving a single toggle
        // per id.
        Map<String, GalrovoFeature> remaining = new LinkedHashMap<>();
        for (GalrovoFeature feature : features) {
            remaining.put(feature.id(), feature);
        }

        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("galrovo.config.title"))
                .setSavingRunnable(Galrovo::saveConfig);

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        for (Map.Entry<String, String[]> categoryEntry : CATEGORIES.entrySet()) {
            // The key becomes a translation key such as "galrovo.category.online". The category is
            // created before its ids are looked up, so it exists even when none of them is
            // registered.
            ConfigCategory category = builder.getOrCreateCategory(Component.translatable("galrovo.category." + categoryEntry.getKey()));
            for (String featureId : categoryEntry.getValue()) {
                // remove both fetches the feature and marks it as placed, which keeps it out of
                // "Other".
                GalrovoFeature feature = remaining.remove(featureId);
                if (feature != null) {
                    category.addEntry(booleanEntry(entryBuilder, config, feature));
                }
            }
        }

        // "Other" is only created when some feature matched no category.
        if (!remaining.isEmpty()) {
            ConfigCategory other = builder.getOrCreateCategory(Component.translatable("galrovo.category.other"));
            for (GalrovoFeature feature : remaining.values()) {
                other.addEntry(booleanEntry(entryBuilder, config, feature));
            }
        }

        return builder.build();
    }

    private static BooleanListEntry booleanEntry(ConfigEntryBuilder entryBuilder, GalrovoConfig config, GalrovoFeature feature) {
        // The feature's default is passed as the fallback for a missing config value and also
        // becomes the toggle's reset value below.
        boolean current = config.isFeatureEnabled(feature.id(), feature.defaultEnabled());
        return entryBuilder.startBooleanToggle(
                        Component.translatable("galrovo.feature." + feature.id()),
                        current)
                .setDefaultValue(feature.defaultEnabled())
                .setSaveConsumer(value -> config.setFeatureEnabled(feature.id(), value))
                .setYesNoTextSupplier(value -> Component.translatable(value ? "galrovo.config.on" : "galrovo.config.off"))
                .build();
    }
}

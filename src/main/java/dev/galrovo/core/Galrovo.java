/*
 * Holds the mod's runtime state in static fields and exposes the hooks that loader entrypoints and
 * screen code call. `bootstrap` must run first: it registers the built-in features, loads the
 * config, lets every feature add its rules and persists new defaults, then builds the widget and
 * option sanitizers around a shared gap listener. Afterwards `onScreenInitialized` passes each
 * opened screen to both sanitizers, while `isScreenBlocked`, `isOptionRemoved` and
 * `isFeatureEnabled` answer queries against the registry and the live config. Until `bootstrap`
 * runs, the query methods fall back to false, and `onScreenInitialized` does nothing.
 */
package dev.galrovo.core;

import dev.galrovo.api.OptionForceRule;
import dev.galrovo.config.ConfigManager;
import dev.galrovo.config.GalrovoConfig;
import dev.galrovo.gui.GalrovoConfigScreen;
import dev.galrovo.gui.GapReflowEngine;
import dev.galrovo.gui.OptionScreenSanitizer;
import dev.galrovo.gui.ScreenGapListener;
import dev.galrovo.gui.ScreenSanitizer;
import dev.galrovo.interfaces.PlatformServices;
import dev.galrovo.services.AccessibilityUiRemovalFeature;
import dev.galrovo.services.AutoSaveIndicatorRemovalFeature;
import dev.galrovo.services.BugReportRemovalFeature;
import dev.galrovo.services.ChatIndicatorsRemovalFeature;
import dev.galrovo.services.ChatUiRemovalFeature;
import dev.galrovo.services.CreditsRemovalFeature;
import dev.galrovo.services.DeathScoreRemovalFeature;
import dev.galrovo.services.DebugToolsRemovalFeature;
import dev.galrovo.services.ExternalLinksRemovalFeature;
import dev.galrovo.services.FeedbackRemovalFeature;
import dev.galrovo.services.InputOptionsRemovalFeature;
import dev.galrovo.services.MenuVisualsRemovalFeature;
import dev.galrovo.services.NotificationsRemovalFeature;
import dev.galrovo.services.OnlineFeaturesRemovalFeature;
import dev.galrovo.services.OperatorItemsTabRemovalFeature;
import dev.galrovo.services.PlayerReportingRemovalFeature;
import dev.galrovo.services.PromotionalUiRemovalFeature;
import dev.galrovo.services.RealmsRemovalFeature;
import dev.galrovo.services.RecipeBookRemovalFeature;
import dev.galrovo.services.ResourcePackWarningRemovalFeature;
import dev.galrovo.services.SocialInteractionsRemovalFeature;
import dev.galrovo.services.TelemetryRemovalFeature;
import dev.galrovo.services.TouchscreenRemovalFeature;
import dev.galrovo.services.TutorialRemovalFeature;
import dev.galrovo.services.VersionTextRemovalFeature;
import dev.galrovo.services.WorldCreationUiRemovalFeature;
import dev.galrovo.utils.LogUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.Screen;

/**
 * Shared orchestration. Each loader entrypoint constructs its
 * {@link PlatformServices} adapter and calls {@link #bootstrap(PlatformServices)}.
 * Built-in features are registered here explicitly.
 */
public final class Galrovo {

    private Galrovo() {}

    /**
     * These stay null until bootstrap runs, which is why the hook and query methods below check
     * for null before using them.
     */
    private static FeatureManager featureManager;
    private static ConfigManager configManager;
    private static ScreenSanitizer sanitizer;
    private static OptionScreenSanitizer optionSanitizer;
    private static PlatformServices platform;

    // Gap listener handed to both sanitizers.
    private static ScreenGapListener gapListener;
    /**
     * Set by installGapListener so that bootstrap keeps the installed listener, even a null one,
     * instead of replacing it with the default engine.
     */
    private static boolean gapListenerExplicitlySet = false;

    /** Installs a gap listener to use instead of the default; call before {@link #bootstrap}. */
    public static void installGapListener(ScreenGapListener listener) {
        gapListener = listener;
        gapListenerExplicitlySet = true;
    }

    /** Wires config + all built-in features. */
    public static void bootstrap(PlatformServices platformServices) {
        // Features must be registered before initialize, because initialize only adds defaults and
        // rules for features already in the manager's list.
        platform = platformServices;
        featureManager = new FeatureManager();
        registerBuiltInFeatures(featureManager);

        configManager = new ConfigManager(platformServices);
        GalrovoConfig config = configManager.load();
        featureManager.initialize(config);
        // Saving after initialize writes back the keys that ensureDefault just added. Existing
        // entries are left alone, because putIfAbsent never overwrites a loaded value.
        configManager.save(); // persist any newly-defaulted feature keys

        // Default engine when nothing is installed.
        if (!gapListenerExplicitlySet) {
            gapListener = new GapReflowEngine();
        }

        // Both sanitizers read the listener only here, so a listener installed after bootstrap
        // never reaches them.
        sanitizer = new ScreenSanitizer(featureManager.registry(), config);
        sanitizer.setGapListener(gapListener);
        // The option sanitizer gets only the option rules, not the widget or screen rules.
        optionSanitizer = new OptionScreenSanitizer(featureManager.registry().optionRules(), config);
        optionSanitizer.setGapListener(gapListener);
        LogUtil.LOGGER.info(
                "Galrovo initialized ({} features) on {}",
                featureManager.features().size(), platformServices.loaderName());
    }

    /**
     * register drops any feature whose isSupported returns false. New config keys are added in the
     * order of these calls.
     */
    private static void registerBuiltInFeatures(FeatureManager manager) {
        manager.register(new RealmsRemovalFeature());
        manager.register(new PlayerReportingRemovalFeature());
        manager.register(new FeedbackRemovalFeature());
        manager.register(new BugReportRemovalFeature());
        manager.register(new PromotionalUiRemovalFeature());
        manager.register(new TelemetryRemovalFeature());
        manager.register(new OnlineFeaturesRemovalFeature());
        manager.register(new ExternalLinksRemovalFeature());
        manager.register(new NotificationsRemovalFeature());
        manager.register(new SocialInteractionsRemovalFeature());
        manager.register(new AccessibilityUiRemovalFeature());
        manager.register(new ChatUiRemovalFeature());
        manager.register(new InputOptionsRemovalFeature());
        manager.register(new DebugToolsRemovalFeature());
        manager.register(new TouchscreenRemovalFeature());
        manager.register(new OperatorItemsTabRemovalFeature());
        manager.register(new AutoSaveIndicatorRemovalFeature());
        manager.register(new ResourcePackWarningRemovalFeature());
        manager.register(new CreditsRemovalFeature());
        manager.register(new WorldCreationUiRemovalFeature());
        manager.register(new MenuVisualsRemovalFeature());
        manager.register(new DeathScoreRemovalFeature());
        manager.register(new TutorialRemovalFeature());
        manager.register(new VersionTextRemovalFeature());
        manager.register(new ChatIndicatorsRemovalFeature());
        manager.register(new RecipeBookRemovalFeature());
    }

    /** Call this from the platform screen-open hook. */
    public static void onScreenInitialized(Screen screen) {
        // The settings screen names every feature, and the text rules would hide its toggles.
        if (screen instanceof GalrovoConfigScreen) {
            return;
        }
        // Before bootstrap both sanitizers are null, so a screen opened that early is left
        // untouched.
        if (sanitizer != null) {
            sanitizer.sanitize(screen);
        }
        if (optionSanitizer != null) {
            optionSanitizer.sanitizeScreen(screen, Minecraft.getInstance().options);
        }
    }

    /** True if an enabled feature blocks screens of this class. */
    public static boolean isScreenBlocked(Class<?> screenClass) {
        // Before bootstrap nothing is blocked. The lambda treats a feature with no config entry as
        // enabled, matching the default of true.
        if (featureManager == null || configManager == null) {
            return false;
        }
        GalrovoConfig config = configManager.get();
        return featureManager.registry().isScreenBlocked(
                screenClass, id -> config.isFeatureEnabled(id, true));
    }

    /**
     * True if an option rule of an enabled feature targets this exact option
     * instance. Returns false when not bootstrapped or when the check fails.
     */
    public static boolean isOptionRemoved(OptionInstance<?> option) {
        if (option == null || featureManager == null || configManager == null) {
            return false;
        }
        GalrovoConfig config = configManager.get();
        if (config == null) {
            return false;
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc == null || mc.options == null) {
            return false;
        }
        try {
            // Rules are checked in registration order, and the loop stops at the first enabled
            // rule that matches.
            for (OptionForceRule rule : featureManager.registry().optionRules()) {
                if (!config.isFeatureEnabled(rule.ownerFeatureId(), true)) {
                    continue;
                }
                // This compares object identity, not option keys. A rule whose accessor returns
                // `options.x` matches only when the caller passes that same instance from the
                // current `mc.options`. An equal but separate OptionInstance gives false.
                if (rule.accessor().apply(mc.options) == option) {
                    return true;
                }
            }
            return false;
        } catch (RuntimeException e) {
            // Leave the option in rather than crash.
            LogUtil.LOGGER.warn(
                    "Galrovo: option-removal check failed, leaving the option in place", e);
            // An exception thrown by any rule's accessor ends the whole check with false, even if
            // a later rule would have matched.
            return false;
        }
    }

    /** True if the feature is on (config defaults to {@code true} when unknown). */
    public static boolean isFeatureEnabled(String featureId) {
        // This returns false before bootstrap, and true for ids with no config entry once
        // bootstrap has run.
        return configManager != null && configManager.get() != null
                && configManager.get().isFeatureEnabled(featureId, true);
    }

    public static FeatureManager featureManager() { return featureManager; }
    /**
     * configManager is null before bootstrap, so config and saveConfig must only be called after
     * it.
     */
    public static GalrovoConfig config() { return configManager.get(); }
    public static void saveConfig() { configManager.save(); }
    public static PlatformServices platform() { return platform; }
}

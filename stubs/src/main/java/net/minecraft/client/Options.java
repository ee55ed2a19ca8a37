/*
 * Nothing here is read from or written to options.txt, unlike vanilla's Options, which loads that
 * file when constructed, so every value starts at its default.
 */
package net.minecraft.client;

/** Stand-in for Minecraft's Options: the client options the mod names, at their vanilla defaults. */
public class Options {
    private final OptionInstance<Boolean> hideSplashTexts = new OptionInstance<>("options.hideSplashTexts", false);
    private final OptionInstance<Boolean> highContrast = new OptionInstance<>("options.highContrast", false);
    private final OptionInstance<Boolean> narratorHotkey = new OptionInstance<>("options.accessibility.narrator_hotkey", true);
    /**
     * Vanilla's narrator option holds a NarratorStatus, not a Boolean; here it is a plain on/off
     * flag that starts off.
     */
    private final OptionInstance<Boolean> narrator = new OptionInstance<>("options.narrator", false);
    private final OptionInstance<Boolean> showAutosaveIndicator = new OptionInstance<>("options.autosaveIndicator", true);
    private final OptionInstance<Boolean> onlyShowSecureChat = new OptionInstance<>("options.onlyShowSecureChat", false);
    private final OptionInstance<Boolean> showSubtitles = new OptionInstance<>("options.showSubtitles", false);
    /**
     * The caption key here is vanilla's text for a zero delay; vanilla captions this option with
     * options.chat.delay.
     */
    private final OptionInstance<Double> chatDelay = new OptionInstance<>("options.chat.delay_instant", 0.0);
    private final OptionInstance<Boolean> reducedDebugInfo = new OptionInstance<>("options.reducedDebugInfo", false);
    private final OptionInstance<Boolean> rawMouseInput = new OptionInstance<>("options.rawMouseInput", true);
    private final OptionInstance<Boolean> invertMouseY = new OptionInstance<>("options.invertMouseY", false);
    private final OptionInstance<Boolean> invertMouseX = new OptionInstance<>("options.invertMouseX", false);
    private final OptionInstance<Boolean> discreteMouseScroll = new OptionInstance<>("options.discrete_mouse_scroll", false);
    private final OptionInstance<Boolean> directionalAudio = new OptionInstance<>("options.directionalAudio", false);
    private final OptionInstance<Boolean> hideMatchedNames = new OptionInstance<>("options.hideMatchedNames", true);
    private final OptionInstance<Boolean> chatLinksPrompt = new OptionInstance<>("options.chat.links.prompt", true);
    private final OptionInstance<Boolean> chatLinks = new OptionInstance<>("options.chat.links", true);
    private final OptionInstance<Boolean> autoJump = new OptionInstance<>("options.autoJump", false);
    private final OptionInstance<Double> mouseWheelSensitivity = new OptionInstance<>("options.mouseWheelSensitivity", 1.0);
    private final OptionInstance<Boolean> forceUnicodeFont = new OptionInstance<>("options.forceUnicodeFont", false);
    private final OptionInstance<Integer> menuBackgroundBlurriness = new OptionInstance<>("options.accessibility.menu_background_blurriness", 5);
    private final OptionInstance<Double> panoramaSpeed = new OptionInstance<>("options.accessibility.panorama_speed", 1.0);
    private final OptionInstance<Boolean> allowServerListing = new OptionInstance<>("options.allowServerListing", true);
    private final OptionInstance<Boolean> operatorItemsTab = new OptionInstance<>("options.operatorItemsTab", false);
    private final OptionInstance<Boolean> realmsNotifications = new OptionInstance<>("options.realmsNotifications", true);
    private final OptionInstance<Boolean> telemetryOptInExtra = new OptionInstance<>("telemetry.extra.button", false);

    public OptionInstance<Boolean> hideSplashTexts() { return hideSplashTexts; }
    public OptionInstance<Boolean> highContrast() { return highContrast; }
    public OptionInstance<Boolean> narratorHotkey() { return narratorHotkey; }
    public OptionInstance<Boolean> narrator() { return narrator; }
    public OptionInstance<Boolean> showAutosaveIndicator() { return showAutosaveIndicator; }
    public OptionInstance<Boolean> onlyShowSecureChat() { return onlyShowSecureChat; }
    public OptionInstance<Boolean> showSubtitles() { return showSubtitles; }
    public OptionInstance<Double> chatDelay() { return chatDelay; }
    public OptionInstance<Boolean> reducedDebugInfo() { return reducedDebugInfo; }
    public OptionInstance<Boolean> rawMouseInput() { return rawMouseInput; }
    public OptionInstance<Boolean> invertMouseY() { return invertMouseY; }
    public OptionInstance<Boolean> invertMouseX() { return invertMouseX; }
    public OptionInstance<Boolean> discreteMouseScroll() { return discreteMouseScroll; }
    public OptionInstance<Boolean> directionalAudio() { return directionalAudio; }
    public OptionInstance<Boolean> hideMatchedNames() { return hideMatchedNames; }
    public OptionInstance<Boolean> chatLinksPrompt() { return chatLinksPrompt; }
    public OptionInstance<Boolean> chatLinks() { return chatLinks; }
    public OptionInstance<Boolean> autoJump() { return autoJump; }
    public OptionInstance<Double> mouseWheelSensitivity() { return mouseWheelSensitivity; }
    public OptionInstance<Boolean> forceUnicodeFont() { return forceUnicodeFont; }
    public OptionInstance<Integer> menuBackgroundBlurriness() { return menuBackgroundBlurriness; }
    public OptionInstance<Double> panoramaSpeed() { return panoramaSpeed; }
    public OptionInstance<Boolean> allowServerListing() { return allowServerListing; }
    public OptionInstance<Boolean> operatorItemsTab() { return operatorItemsTab; }
    public OptionInstance<Boolean> realmsNotifications() { return realmsNotifications; }
    public OptionInstance<Boolean> telemetryOptInExtra() { return telemetryOptInExtra; }
}

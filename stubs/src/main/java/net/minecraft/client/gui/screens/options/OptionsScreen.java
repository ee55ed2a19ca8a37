package net.minecraft.client.gui.screens.options;

import java.util.function.Supplier;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's options screen: two columns of buttons, most opening a sub-screen. */
public class OptionsScreen extends Screen {
    private final Screen lastScreen;
    private final Options options;

    public OptionsScreen(Screen lastScreen, Options options) {
        super(Component.translatable("options.title"));
        this.lastScreen = lastScreen;
        this.options = options;
    }

    @Override
    protected void init() {
        int left = width / 2 - 155;
        int right = width / 2 + 5;
        // FOV is a plain button that does nothing here, not the game's slider.
        addButton("options.fov", left, 48, 150, b -> {});
        addButton("options.online", right, 48, 150, open(() -> new OnlineOptionsScreen(this, options)));
        addButton("options.sounds", left, 96, 150, open(() -> new SoundOptionsScreen(this, options)));
        // Controls opens the mouse settings straight away in this stub, while in Minecraft it
        // opens the controls screen, which links on to them.
        addButton("options.controls", right, 96, 150, open(() -> new MouseSettingsScreen(this, options)));
        addButton("options.language", left, 120, 150, b -> {});
        addButton("options.font", right, 120, 150, b -> {});
        addButton("options.chat", left, 144, 150, open(() -> new ChatOptionsScreen(this, options)));
        addButton("options.accessibility", right, 144, 150, open(() -> new AccessibilityOptionsScreen(this, options)));
        addButton("options.telemetry", left, 168, 150, b -> {});
        addButton("options.credits_and_attribution", right, 168, 150, b -> {});
        addButton("gui.done", width / 2 - 100, 204, 200, b -> onClose());
    }

    private Button.OnPress open(Supplier<Screen> screen) {
        return button -> minecraft.setScreen(screen.get());
    }

    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}

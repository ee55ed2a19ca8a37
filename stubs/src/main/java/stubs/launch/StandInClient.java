package stubs.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mojang.realmsclient.gui.screens.RealmsMainScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.GuiMessageTag;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.WinScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.ChatOptionsScreen;
import net.minecraft.client.gui.screens.options.MouseSettingsScreen;
import net.minecraft.client.gui.screens.options.OnlineOptionsScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.options.SoundOptionsScreen;
import net.minecraft.client.gui.screens.reporting.ChatReportScreen;
import net.minecraft.client.gui.screens.social.SocialInteractionsScreen;
import net.minecraft.client.multiplayer.chat.ChatTrustLevel;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.network.chat.PlayerChatMessage;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Stand-in for the Minecraft client as Fabric Loader or NeoForge starts it with the mods on the
 * class path. Reads one command a line and after each prints the current screen as a player sees it.
 */
public final class StandInClient {
    static final String USAGE = "usage: open <title|pause|options|accessibility|chat|mouse|sound|online|credits|realms"
            + "|social|report|inventory|death <score>> | click <label> | esc | key <key mapping> | config | chat <text>"
            + " | crash | tutorial <step> | options";
    /** The options the mod forces a value on. */
    private static final List<String> FORCED_OPTIONS = List.of("hideSplashTexts", "highContrast", "narratorHotkey",
            "showAutosaveIndicator", "onlyShowSecureChat", "reducedDebugInfo", "allowServerListing", "operatorItemsTab",
            "realmsNotifications", "telemetryOptInExtra", "forceUnicodeFont", "menuBackgroundBlurriness");

    private final Minecraft minecraft = new Minecraft();
    private IConfigScreenFactory configScreenFactory;

    /** Starts the game with the mods under that loader ("fabric" or "neoforge"), at the title screen. */
    public StandInClient(String loader, Path gameDir, boolean clothConfig) throws Exception {
        Set<String> mods = new HashSet<>();
        if (clothConfig) {
            // Cloth Config's mod id: hyphenated under Fabric Loader, underscored under NeoForge.
            mods.add(loader.equals("fabric") ? "cloth-config" : "cloth_config");
        }
        ClassLoader classLoader = StandInClient.class.getClassLoader();
        if (loader.equals("fabric")) {
            JsonObject metadata;
            // Only the first fabric.mod.json on the class path is read, so only one mod is
            // started, unlike Fabric Loader, which loads every mod it finds.
            try (Reader reader = new InputStreamReader(classLoader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                metadata = JsonParser.parseReader(reader).getAsJsonObject();
            }
            mods.add(metadata.get("id").getAsString());
            new FabricLoader(gameDir, mods);
            // Only the client entrypoints run; Fabric Loader also runs each mod's main entrypoints
            // before them.
            for (var entrypoint : metadata.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
            }
        } else if (loader.equals("neoforge")) {
            URL metadata = classLoader.getResource("META-INF/neoforge.mods.toml");
            String modId;
            try (InputStream in = metadata.openStream()) {
                // Only the first modId in the file is taken, while NeoForge reads every [[mods]]
                // entry.
                Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                matcher.find();
                modId = matcher.group(1);
            }
            mods.add(modId);
            new ModList(mods);
            FMLPaths.loadAbsolutePaths(gameDir);
            ModContainer container = new ModContainer();
            IEventBus modBus = BusBuilder.builder().build();
            // The mod class must have exactly an (IEventBus, ModContainer) constructor, whereas
            // FML accepts several parameter combinations. Nothing in this file posts any event on
            // the mod bus, so setup events that NeoForge fires there never reach the mod.
            modClass(metadata, modId).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            configScreenFactory = container.getCustomExtension(IConfigScreenFactory.class).orElse(null);
        } else {
            throw new IllegalArgumentException("unknown loader: " + loader);
        }
        minecraft.setScreen(new TitleScreen());
    }

    /** The class in the mod's jar or folder marked @Mod with that id, found by its bytes as FML scans them. */
    private static Class<?> modClass(URL metadata, String modId) throws Exception {
        URI uri = metadata.toURI();
        Path root = uri.getScheme().equals("jar")
                ? FileSystems.newFileSystem(Path.of(URI.create(uri.getSchemeSpecificPart().split("!")[0]))).getPath("/") : Path.of(uri).getParent().getParent();
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> candidate = Class.forName(name);
                if (candidate.getAnnotation(Mod.class).value().equals(modId)) {
                    return candidate;
                }
            }
        }
        throw new ClassNotFoundException("no @Mod(\"" + modId + "\") class");
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2 || !Set.of("fabric", "neoforge").contains(args[0])) {
            System.err.println("usage: start.sh <fabric|neoforge> <game dir> [cloth]");
            System.exit(2);
        }
        StandInClient client = new StandInClient(args[0], Path.of(args[1]), args.length > 2 && args[2].equals("cloth"));
        System.out.println(client.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println(client.run(line.trim()));
            }
        }
    }

    /** Runs one command and answers with what the player sees next. */
    public String run(String command) throws ReflectiveOperationException {
        String[] words = command.split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "open" -> {
                Screen screen = screenNamed(argument);
                if (screen == null) {
                    return USAGE;
                }
                minecraft.setScreen(screen);
                if (minecraft.screen != screen) {
                    return "refused: " + screen.getTitle().getString() + "\n" + describe();
                }
            }
            case "click" -> {
                Button button = null;
                for (AbstractWidget widget : visibleWidgets()) {
                    if (widget instanceof Button candidate && candidate.active
                            && candidate.getMessage().getString().equals(argument) && button == null) {
                        button = candidate;
                    }
                }
                if (button == null) {
                    return "no button \"" + argument + "\" to click";
                }
                button.onPress();
            }
            case "esc" -> {
                if (minecraft.screen != null) {
                    minecraft.screen.onClose();
                }
            }
            case "key" -> {
                KeyMapping key = KeyMapping.get(argument);
                if (key == null) {
                    return "no key mapping \"" + argument + "\"";
                }
                key.click();
                minecraft.tick();
            }
            case "config" -> {
                if (configScreenFactory == null) {
                    return "no Config button for this mod";
                }
                minecraft.setScreen(configScreenFactory.createScreen(minecraft, minecraft.screen));
            }
            case "chat" -> {
                // Every message is marked not secure here, while the game decides each message's
                // trust level from its signature.
                GuiMessageTag tag = ChatTrustLevel.NOT_SECURE.createTag(new PlayerChatMessage(argument));
                return "<Player> " + argument + (tag == null ? "" : " [" + tag.text().getString() + "]");
            }
            case "crash" -> {
                minecraft.keyboardHandler.pressDebugCrashKey();
                try {
                    for (int tick = 0; tick < 200; tick++) {
                        minecraft.tick();
                    }
                    return "the game did not crash";
                } catch (IllegalStateException crash) {
                    return "the game crashed: " + crash.getMessage();
                }
            }
            case "tutorial" -> {
                TutorialSteps step = Stream.of(TutorialSteps.values())
                        .filter(value -> value.name().equalsIgnoreCase(argument)).findFirst().orElse(null);
                if (step == null) {
                    return USAGE;
                }
                minecraft.getTutorial().setStep(step);
                return "tutorial step: " + minecraft.getTutorial().getStep();
            }
            case "options" -> {
                StringBuilder values = new StringBuilder();
                for (String name : FORCED_OPTIONS) {
                    OptionInstance<?> option = (OptionInstance<?>) minecraft.options.getClass().getMethod(name).invoke(minecraft.options);
                    values.append(values.length() == 0 ? "" : "\n").append(name).append(" = ").append(option.get());
                }
                return values.toString();
            }
            default -> {
                return USAGE;
            }
        }
        return describe();
    }

    private Screen screenNamed(String name) {
        Screen current = minecraft.screen;
        if (name.startsWith("death ")) {
            try {
                return new DeathScreen(Integer.parseInt(name.substring(6)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return switch (name) {
            case "title" -> new TitleScreen();
            case "pause" -> new PauseScreen();
            case "options" -> new OptionsScreen(current, minecraft.options);
            case "accessibility" -> new AccessibilityOptionsScreen(current, minecraft.options);
            case "chat" -> new ChatOptionsScreen(current, minecraft.options);
            case "mouse" -> new MouseSettingsScreen(current, minecraft.options);
            case "sound" -> new SoundOptionsScreen(current, minecraft.options);
            case "online" -> new OnlineOptionsScreen(current, minecraft.options);
            case "credits" -> new WinScreen();
            case "realms" -> new RealmsMainScreen(current);
            case "social" -> new SocialInteractionsScreen(current);
            case "report" -> new ChatReportScreen();
            case "inventory" -> new InventoryScreen();
            default -> null;
        };
    }

    /** The current screen: its title, then each visible widget's label, position and width; list rows one a line. */
    public String describe() {
        Screen screen = minecraft.screen;
        if (screen == null) {
            return "(no screen)";
        }
        StringBuilder out = new StringBuilder("== " + screen.getTitle().getString() + " ==");
        for (GuiEventListener child : screen.children()) {
            if (child instanceof AbstractSelectionList<?> list) {
                for (int row = 0; row < list.children().size(); row++) {
                    out.append("\n  row ").append(row).append(':');
                    for (GuiEventListener cell : ((ContainerObjectSelectionList.Entry<?>) list.children().get(row)).children()) {
                        if (cell instanceof AbstractWidget widget && widget.visible) {
                            out.append(' ').append(describe(widget, list.getRowTop(row)));
                        }
                    }
                }
            } else if (child instanceof AbstractWidget widget && widget.visible) {
                out.append("\n").append(describe(widget, widget.getY()));
            }
        }
        return out.toString();
    }

    /** The visible widgets of the current screen, list rows included. */
    private List<AbstractWidget> visibleWidgets() {
        List<AbstractWidget> widgets = new ArrayList<>();
        for (GuiEventListener child : minecraft.screen == null ? List.<GuiEventListener>of() : minecraft.screen.children()) {
            List<GuiEventListener> cells = new ArrayList<>(List.of(child));
            if (child instanceof AbstractSelectionList<?> list) {
                list.children().forEach(row -> cells.addAll(((ContainerObjectSelectionList.Entry<?>) row).children()));
            }
            for (GuiEventListener cell : cells) {
                if (cell instanceof AbstractWidget widget && widget.visible) {
                    widgets.add(widget);
                }
            }
        }
        return widgets;
    }

    private static String describe(AbstractWidget widget, int y) {
        return "\"" + widget.getMessage().getString() + "\" @" + widget.getX() + "," + y + " w" + widget.getWidth()
                + (widget.active ? "" : " (inactive)");
    }
}

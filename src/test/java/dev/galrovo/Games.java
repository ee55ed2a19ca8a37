package dev.galrovo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubs.launch.StandInClient;

/** Starts the stand-in game with the mod, optionally on a galrovo.json written by hand. */
public final class Games {
    private Games() {}

    /** Starts under the loader with these features set to false in galrovo.json. */
    public static StandInClient start(String loader, Path gameDir, boolean clothConfig, String... disabled) throws Exception {
        if (disabled.length > 0) {
            writeConfig(gameDir, "{\"features\": {" + Stream.of(disabled)
                    .map(id -> "\"" + id + "\": false").collect(Collectors.joining(", ")) + "}}");
        }
        return new StandInClient(loader, gameDir, clothConfig);
    }

    /** Starts on a fresh config and keeps what the game logged meanwhile. */
    public static Logged startLogged(String loader, Path gameDir) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            return new Logged(start(loader, gameDir, false), log.toString());
        } finally {
            System.setErr(err);
        }
    }

    public record Logged(StandInClient game, String log) {
    }

    public static StandInClient fabric(Path gameDir, String... disabled) throws Exception {
        return start("fabric", gameDir, false, disabled);
    }

    public static void writeConfig(Path gameDir, String json) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/galrovo.json"), json);
    }

    public static String readConfig(Path gameDir) throws Exception {
        return Files.readString(gameDir.resolve("config/galrovo.json"));
    }
}

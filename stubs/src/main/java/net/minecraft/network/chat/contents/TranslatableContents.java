package net.minecraft.network.chat.contents;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.network.chat.ComponentContents;

/**
 * Stand-in for Minecraft's TranslatableContents. The text comes from every
 * {@code assets/<namespace>/lang/en_us.json} on the class path; a missing key shows itself.
 */
public record TranslatableContents(String key) implements ComponentContents {
    private static Map<String, String> language;

    public String getKey() { return key; }

    @Override
    public String text() {
        // Always English and never formatted: Minecraft's TranslatableContents fills %s
        // placeholders from its arguments in the chosen language, while this stub returns the
        // stored en_us text as it is, loaded once and never reloaded.
        return language().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL url : Collections.list(TranslatableContents.class.getClassLoader().getResources("assets"))) {
                    URI uri = url.toURI();
                    Path assets = uri.getScheme().equals("jar")
                            ? FileSystems.newFileSystem(Path.of(URI.create(uri.getSchemeSpecificPart().split("!")[0]))).getPath("/assets") : Path.of(uri);
                    List<Path> namespaces;
                    try (Stream<Path> list = Files.list(assets)) {
                        namespaces = list.toList();
                    }
                    for (Path namespace : namespaces) {
                        Path file = namespace.resolve("lang/en_us.json");
                        if (Files.exists(file)) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
                                entries.forEach((k, v) -> language.put((String) k, (String) v));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }
}

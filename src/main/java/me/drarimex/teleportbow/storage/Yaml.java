/*
 * Loads one YAML file into a map of top-level keys, creating the file and its folders when absent,
 * either from a stream or empty. Merging defaults appends only the keys the file lacks, as text
 * after the file's own, so existing values and comments stay; it then adds those keys to the map.
 */
package me.drarimex.teleportbow.storage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import me.drarimex.teleportbow.storage.internal.editor.yaml.SimpleYamlReader;
import me.drarimex.teleportbow.storage.internal.editor.yaml.SimpleYamlWriter;
import me.drarimex.teleportbow.storage.internal.exception.LightningException;
import me.drarimex.teleportbow.storage.internal.settings.ConfigSettings;
import me.drarimex.teleportbow.storage.internal.settings.DataType;
import me.drarimex.teleportbow.storage.internal.settings.ReloadSettings;

import org.jetbrains.annotations.Nullable;

/** A YAML file, path/name.yml, and the values read from it. */
public class Yaml {

    private final File file;
    private final InputStream inputStream;
    private Map<String, Object> data;

    /**
     * The three settings arguments are ignored; a null path resolves name.yml against the working
     * directory.
     */
    public Yaml(String name, @Nullable String path, @Nullable InputStream inputStream, ReloadSettings reloadSettings, ConfigSettings configSettings, DataType dataType) {
        this(new File(path, name + ".yml"), inputStream);
    }

    public Yaml(File file) {
        this(file, null);
    }

    /**
     * Rereads the shared file, so the copy sees edits saved since the original loaded.
     */
    public Yaml(Yaml yaml) {
        this(yaml.file, yaml.inputStream);
    }

    private Yaml(File file, InputStream inputStream) {
        this.file = file;
        this.inputStream = inputStream;
        // A missing file is written from the input stream, or left empty without one.
        try {
            if (!file.exists()) {
                // A bare relative name has no parent, so getParentFile needs the absolute form to
                // avoid null.
                file.getAbsoluteFile().getParentFile().mkdirs();
                Files.copy(inputStream == null ? new ByteArrayInputStream(new byte[0]) : inputStream, file.toPath());
            }
            try (SimpleYamlReader reader = new SimpleYamlReader(file)) {
                data = reader.readToMap();
            }
        } catch (IOException exception) {
            // With no throws clause here, LightningException must be unchecked.
            throw new LightningException(exception, "Can't load " + file) { };
        }
    }

    /** Comments are always kept, which is all PRESERVE_COMMENTS asks. */
    public void setConfigSettings(ConfigSettings configSettings) {
    }

    public String getString(String key) {
        return (String) data.get(key);
    }

    /**
     * Text such as "7" gives 7; a missing key passes null, which Integer.parseInt rejects with
     * NumberFormatException.
     */
    public int getInt(String key) {
        return Integer.parseInt(getString(key));
    }

    public Yaml addDefaultsFromInputStream() {
        return addDefaultsFromInputStream(inputStream);
    }

    /** Adds each key of the stream's YAML that the file lacks, below the file's own text. */
    public Yaml addDefaultsFromInputStream(@Nullable final InputStream inputStream) {
        if (inputStream == null) {
            return this;
        }
        try (SimpleYamlReader reader = new SimpleYamlReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            Map<String, Object> missing = reader.readToMap();
            // Existing keys win: file {a: old} with defaults {a: new, b: 2} leaves only {b: 2} to
            // add.
            missing.keySet().removeAll(data.keySet());
            if (!missing.isEmpty()) {
                // The raw text is kept rather than rewritten from data, which preserves comments
                // and layout.
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                // Text ending in "a: old" with no newline gets one, so "b: 2" starts its own line.
                StringWriter added = new StringWriter().append(text.isEmpty() || text.endsWith("\n") ? "" : "\n");
                try (SimpleYamlWriter writer = new SimpleYamlWriter(added)) {
                    writer.write(missing);
                }
                Files.write(file.toPath(), (text + added).getBytes(StandardCharsets.UTF_8));
                data.putAll(missing);
            }
        } catch (IOException exception) {
            throw new LightningException(exception, "Can't write " + file) { };
        }
        return this;
    }
}

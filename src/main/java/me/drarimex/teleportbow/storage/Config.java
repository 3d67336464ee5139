/*
 * Yaml variant whose constructors forward to Yaml, with the shorter ones defaulting to
 * PRESERVE_COMMENTS settings, SORTED data and no reload settings.
 */
package me.drarimex.teleportbow.storage;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import lombok.NonNull;

import me.drarimex.teleportbow.storage.internal.settings.ConfigSettings;
import me.drarimex.teleportbow.storage.internal.settings.DataType;
import me.drarimex.teleportbow.storage.internal.settings.ReloadSettings;
import org.jetbrains.annotations.Nullable;

public class Config extends Yaml {

    private List<String> header;

    /**
     * Copy constructor; Lombok's NonNull makes a null argument throw NullPointerException.
     */
    public Config(@NonNull Config config) {
        super(config);
    }

    public Config(final String name, final String path) {
        this(name, path, null, null, ConfigSettings.PRESERVE_COMMENTS, DataType.SORTED);
    }

    public Config(final String name, final @Nullable String path, final @Nullable InputStream inputStream) {
        this(name, path, inputStream, null, ConfigSettings.PRESERVE_COMMENTS, DataType.SORTED);
    }

    public Config(final String name, final @Nullable String path, final @Nullable InputStream inputStream, final @Nullable ReloadSettings reloadSettings, final @Nullable ConfigSettings configSettings, final @Nullable DataType dataType) {
        super(name, path, inputStream, reloadSettings, configSettings, dataType);

        // Applied after super, so comment preservation is set whatever configSettings was passed,
        // including null.
        setConfigSettings(ConfigSettings.PRESERVE_COMMENTS);
    }

    public Config(final File file) {
        super(file);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep the Config type.
     */
    @Override
    public Config addDefaultsFromInputStream() {
        return (Config) super.addDefaultsFromInputStream();
    }

    @Override
    public Config addDefaultsFromInputStream(@Nullable final InputStream inputStream) {
        return (Config) super.addDefaultsFromInputStream(inputStream);
    }
}

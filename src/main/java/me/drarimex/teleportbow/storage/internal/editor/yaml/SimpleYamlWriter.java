/*
 * YamlBeans writer that always uses the shared configuration from LightningProviders.yamlConfig();
 * the File constructor first wraps the file in a writer via FileUtils.
 */
package me.drarimex.teleportbow.storage.internal.editor.yaml;

import java.io.File;
import java.io.Writer;

import me.drarimex.teleportbow.storage.internal.provider.LightningProviders;
import com.esotericsoftware.yamlbeans.YamlWriter;
import me.drarimex.teleportbow.storage.util.FileUtils;

public class SimpleYamlWriter extends YamlWriter implements AutoCloseable {

    public SimpleYamlWriter(Writer writer) {
        super(writer, LightningProviders.yamlConfig());
    }

    public SimpleYamlWriter(File file) {
        this(FileUtils.createWriter(file));
    }

}

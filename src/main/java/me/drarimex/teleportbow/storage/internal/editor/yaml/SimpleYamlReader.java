/*
 * Thin YamlBeans reader that can be built from a Reader, a File or a YAML string, and that reads a
 * whole document as a map.
 */
package me.drarimex.teleportbow.storage.internal.editor.yaml;

import java.io.File;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import com.esotericsoftware.yamlbeans.YamlException;
import com.esotericsoftware.yamlbeans.YamlReader;
import me.drarimex.teleportbow.storage.util.FileUtils;

public class SimpleYamlReader extends YamlReader implements AutoCloseable {

    public SimpleYamlReader(Reader reader) {
        super(reader);
    }

    public SimpleYamlReader(File file) {
        super(FileUtils.createReader(file));
    }

    public SimpleYamlReader(String yaml) {
        super(yaml);
    }

    public Map<String, Object> readToMap() throws YamlException {
        Object obj = read();
        // An empty document reads as null and becomes a new empty map; any other non-map top level
        // fails the cast with a ClassCastException.
        return obj == null ? new HashMap<>() : (Map<String, Object>) obj;
    }

}

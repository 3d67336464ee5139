/*
 * Gathers a file name, a folder and an optional class-path resource, then passes them to Yaml,
 * which creates path/name.yml from that resource when the file does not yet exist.
 */
package me.drarimex.teleportbow.storage;

import java.io.InputStream;

public final class LightningBuilder {

    private final String name;
    private final String path;
    private InputStream inputStream;

    private LightningBuilder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public static LightningBuilder fromPath(String name, String path) {
        return new LightningBuilder(name, path);
    }

    public LightningBuilder addInputStreamFromResource(String resource) {
        // A resource that is not found yields null, which Yaml treats as no content.
        inputStream = LightningBuilder.class.getClassLoader().getResourceAsStream(resource);
        return this;
    }

    public Yaml createYaml() {
        return new Yaml(name, path, inputStream, null, null, null);
    }
}

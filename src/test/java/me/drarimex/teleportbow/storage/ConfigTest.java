/*
 * Checks the config class on real files in a JUnit temporary folder: merging defaults, and
 * creating a missing file from a stream.
 */
package me.drarimex.teleportbow.storage;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @TempDir
    File folder;

    @Test
    void defaultsAddMissingKeysAndKeepComments() throws Exception {
        File file = new File(folder, "c.yml");
        Files.write(file.toPath(), "# note\na: old\n".getBytes());
        Config config = new Config(file);
        // The merge returns the same object, for chaining.
        assertSame(config, config.addDefaultsFromInputStream(new ByteArrayInputStream("a: new\nb: 2\n".getBytes())));
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("# note\na: old\n"));
        // Loading again from disk proves that b was written and a was kept.
        config = new Config(file);
        assertEquals("old", config.getString("a"));
        assertEquals(2, config.getInt("b"));
    }

    @Test
    void missingFileIsWrittenFromStream() throws Exception {
        // The sub folder does not exist yet, so it must be created along with d.yml.
        Config config = new Config("d", folder + "/sub", new ByteArrayInputStream("x: '&5y'\nn: 7\n".getBytes()));
        assertEquals("x: '&5y'\nn: 7\n", new String(Files.readAllBytes(new File(folder, "sub/d.yml").toPath())));
        // The quotes are removed, but the &5 code stays untranslated.
        assertEquals("&5y", config.getString("x"));
        assertEquals(7, config.getInt("n"));
        assertNull(new Config("e", folder.getPath()).getString("x"));
    }
}

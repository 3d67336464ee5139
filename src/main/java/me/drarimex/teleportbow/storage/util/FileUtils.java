/*
 * Opens UTF-8 readers and writers on files, wrapping the checked failure in an unchecked
 * LightningException that names the file. Callers own closing what they get.
 */
package me.drarimex.teleportbow.storage.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import me.drarimex.teleportbow.storage.internal.exception.LightningException;

public final class FileUtils {

    public static Reader createReader(File file) {
        try {
            // A missing file, or a folder, fails here with FileNotFoundException.
            return new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new LightningException(exception, "Can't read " + file) { };
        }
    }

    public static Writer createWriter(File file) {
        try {
            // An existing file is truncated; a missing parent folder makes this fail.
            return new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new LightningException(exception, "Can't write " + file) { };
        }
    }
}

/*
 * Accepted by Yaml.setConfigSettings and Yaml's settings constructor, both of which ignore it.
 */
package me.drarimex.teleportbow.storage.internal.settings;

public enum ConfigSettings {
    PRESERVE_COMMENTS
}

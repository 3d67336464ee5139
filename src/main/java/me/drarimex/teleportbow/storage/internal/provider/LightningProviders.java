/*
 * Keeps one shared YamlBeans configuration, set once at class load to write objects without
 * class-name tags, and returns that same mutable instance to every caller.
 */
package me.drarimex.teleportbow.storage.internal.provider;

import com.esotericsoftware.yamlbeans.YamlConfig;

public final class LightningProviders {

    private static final YamlConfig YAML_CONFIG = new YamlConfig();

    static {
        // plain YAML, without class tags
        YAML_CONFIG.writeConfig.setWriteClassname(YamlConfig.WriteClassName.NEVER);
    }

    public static YamlConfig yamlConfig() {
        return YAML_CONFIG;
    }
}

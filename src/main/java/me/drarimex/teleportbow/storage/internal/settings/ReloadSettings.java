/*
 * Has no constants, so null is the only value callers can pass.
 */
package me.drarimex.teleportbow.storage.internal.settings;

public enum ReloadSettings {
}

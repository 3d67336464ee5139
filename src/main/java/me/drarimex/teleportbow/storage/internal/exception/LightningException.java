/*
 * Unchecked exception whose message is the given strings joined with line breaks, so ("Could not
 * read", "file") yields a two-line message.
 */
package me.drarimex.teleportbow.storage.internal.exception;

import lombok.NonNull;

public class LightningException extends RuntimeException {

    private static final long serialVersionUID = 4815788455395994435L;

    protected LightningException(@NonNull Throwable throwable, @NonNull String... messages) {
        // Suppression is disabled and the stack trace stays writable; the third constructor lets
        // subclasses choose both.
        super(String.join("\n", messages), throwable, false, true);
    }

    protected LightningException(String... messages) {
        super(String.join("\n", messages), null, false, true);
    }

    protected LightningException(@NonNull Throwable cause, @NonNull boolean enableSuppression, @NonNull boolean writableStackTrace, @NonNull String... messages) {
        super(String.join("\n", messages), cause, enableSuppression, writableStackTrace);
    }

}

/*
 * A checked IOException subtype with a message and an optional cause, so any handler catching
 * IOException also catches it.
 */
package com.privevex.server.ctsunion.utils.shell;

import java.io.IOException;

public class ShellNotFoundException extends IOException {
    public ShellNotFoundException(String message) {
        super(message);
    }

    public ShellNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}

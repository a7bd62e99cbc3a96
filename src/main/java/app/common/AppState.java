/*
 * Marks the app as in the foreground, in the background, or unknown.
 */
package app.common;

public enum AppState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND;

    AppState() {
    }
}

/*
 * Static long and int accessors for the private SharedPreferences file named common, which is
 * opened once when the class loads.
 */
package app.common;

import android.content.SharedPreferences;

import app.core.config.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class CommonPrefs {
    public static final CommonPrefs INSTANCE = null;
    public static final SharedPreferences prefs;

    static {
        // Runs at class load, so AppGlobals needs to supply a context before any method here is
        // first called.
        SharedPreferences sharedPreferences = AppGlobals.getContext().getSharedPreferences("common", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "LibraryApp.context.getSh\u2026n\", Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public static final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(key, defaultValue);
    }

    public static final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates memory at once and writes to disk in the background, so a getLong right
        // after sees the new value.
        prefs.edit().putLong(key, value).apply();
    }

    public static final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putInt(key, value).apply();
    }
}

package app.common;

import android.content.SharedPreferences;

import app.base.LibraryApp;
import kotlin.jvm.internal.Intrinsics;

public final class CommonPrefs {
    public static final CommonPrefs INSTANCE = null;
    public static final SharedPreferences prefs;

    static {
        SharedPreferences sharedPreferences = LibraryApp.getContext().getSharedPreferences("common", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "LibraryApp.context.getSh\u2026n\", Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public static final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(key, defaultValue);
    }

    public static final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() writes to disk in the background, but getLong sees the new value at once.
        prefs.edit().putLong(key, value).apply();
    }
}

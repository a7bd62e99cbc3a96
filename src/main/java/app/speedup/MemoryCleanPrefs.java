/*
 * Records when memory was last cleaned, in private preferences named "memory_clean", and decides
 * whether that was within the last thirty minutes. SpeedUpTask writes the "time" key that
 * isCleanedRecently reads.
 */
package app.speedup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryCleanPrefs {

    public static final MemoryCleanPrefs INSTANCE = null;

    /**
     * Thirty minutes, which is 1,800,000 ms.
     */
    public static final long CLEAN_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30L);

    public static final SharedPreferences getPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("memory_clean", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return preferences;
    }

    public static final boolean isCleanedRecently(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // If no time is stored, 0 is read, so the difference is the whole current epoch time and
        // the result is false. Example: a stored value of 1,000,000 and a current time of
        // 2,500,000 give 1,500,000, which is under 1,800,000, so the result is true.
        long lastTime = MemoryCleanPrefs.getPrefs(context).getLong("time", 0L);
        long currentTime = System.currentTimeMillis();
        return currentTime - lastTime < CLEAN_INTERVAL_MS;
    }
}

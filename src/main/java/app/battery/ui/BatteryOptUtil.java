/*
 * Tells whether battery optimisation ran within the last 30 minutes, using the time
 * BatteryTimeSaver stores under preferences "battery", key "time".
 */
package app.battery.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptUtil {
    public static final BatteryOptUtil EMPTY_INSTANCE = null;
    public static final long OPTIMIZE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30);

    // True when the last optimization was less than 30 minutes ago.
    public static final boolean isRecentlyOptimized(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("battery", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        long j = sharedPreferences.getLong("time", 0);
        // A missing key reads as 0, so the first check is false. A stored time of 10:00 with the
        // clock now at 10:20 gives 20 minutes, which is under 30, so the result is true.
        return System.currentTimeMillis() - j < OPTIMIZE_INTERVAL_MS;
    }
}

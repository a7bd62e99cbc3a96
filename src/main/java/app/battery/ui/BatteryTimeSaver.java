/*
 * Records the current time under preferences "battery", key "time", whenever the observed Boolean
 * event fires, ignoring its value. BatteryOptUtil.isRecentlyOptimized reads that time, so it
 * returns true for the next 30 minutes.
 */
package app.battery.ui;

import android.content.SharedPreferences;

import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryTimeSaver implements Observer<Boolean> {
    public final FreBatteryOptActivity activity;

    public BatteryTimeSaver(FreBatteryOptActivity freBatteryOptActivity) {
        this.activity = freBatteryOptActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        FreBatteryOptActivity freBatteryOptActivity = this.activity;
        int i = FreBatteryOptActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "this$0");
        BatteryOptUtil batteryOptUtil = BatteryOptUtil.EMPTY_INSTANCE;
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "context");
        // Remember when the battery was last optimized
        SharedPreferences sharedPreferences = freBatteryOptActivity.getSharedPreferences("battery", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("time", System.currentTimeMillis());
        // commit writes to disk before returning, on the calling thread, so the stored time is in
        // place when the next check runs.
        editor.commit();
    }
}

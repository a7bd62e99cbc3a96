/*
 * Starts the battery activity's delayed exit whenever the observed Boolean event fires; the value
 * itself is ignored.
 */
package app.battery.ui;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptFinishObserver implements Observer<Boolean> {
    public final FreBatteryOptActivity activity;

    public BatteryOptFinishObserver(FreBatteryOptActivity freBatteryOptActivity) {
        this.activity = freBatteryOptActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        FreBaseTaskRunActivity freBatteryOptActivity = this.activity;
        int i = FreBatteryOptActivity.REQUEST_CODE;
        // Throws NullPointerException before scheduling anything if the observer was built with a
        // null activity.
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "this$0");
        freBatteryOptActivity.runDelayedExit();
    }
}

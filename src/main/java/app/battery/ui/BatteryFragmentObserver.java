/*
 * Reacts to a Boolean event from the battery screen by replacing whatever sits in fragment_layout
 * with a new BatteryPageFragment and marking the activity's scan as finished. The emitted value is
 * ignored, so false triggers the swap just as true does.
 */
package app.battery.ui;

import com.privevex.server.ctsunion.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryFragmentObserver implements Observer<Boolean> {
    public final FreBatteryOptActivity activity;

    public BatteryFragmentObserver(FreBatteryOptActivity freBatteryOptActivity) {
        this.activity = freBatteryOptActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        FreBatteryOptActivity freBatteryOptActivity = this.activity;
        int i = FreBatteryOptActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "this$0");
        FragmentManager supportFragmentManager = freBatteryOptActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // Swap the page fragment into the container view
        transaction.replace(R.id.fragment_layout, new BatteryPageFragment());
        // commit schedules the replace to run later on the main thread, and it throws
        // IllegalStateException if called after the activity has saved its state; scanFinished is
        // set before the swap has actually happened.
        transaction.commit();
        freBatteryOptActivity.scanFinished = true;
    }
}

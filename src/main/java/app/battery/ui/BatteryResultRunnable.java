/*
 * Opens the shared result screen once battery saving is done: it builds a FreBatteryResultProvider
 * for the header and starts FreResultActivity with AdPage.BATTERY_SAVING as its ad page.
 */
package app.battery.ui;

import android.content.Intent;

import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;
import com.privevex.server.ctsunion.function.battery.FreBatteryResultProvider;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.ads.page.AdPage;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryResultRunnable implements Runnable {
    public final FreBatteryOptActivity activity;

    public BatteryResultRunnable(FreBatteryOptActivity freBatteryOptActivity) {
        this.activity = freBatteryOptActivity;
    }

    @Override
    public final void run() {
        FreBatteryOptActivity freBatteryOptActivity = this.activity;
        int i = FreBatteryOptActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "this$0");
        // Built with no arguments, so any header content comes from FreBatteryResultProvider
        // itself.
        FreBatteryResultProvider freBatteryResultProvider = new FreBatteryResultProvider();
        AdPage adPage = AdPage.BATTERY_SAVING;
        Intrinsics.checkNotNullParameter(freBatteryOptActivity, "context");
        Intrinsics.checkNotNullParameter(freBatteryResultProvider, "provider");
        Intrinsics.checkNotNullParameter(adPage, "adsPage");
        // Same extras and keys as AshRemovalRunnable; unlike that runnable, nothing is released
        // here and no varying text is passed in.
        Intent intent = new Intent(freBatteryOptActivity, FreResultActivity.class);
        intent.putExtra("adsPageName", adPage);
        intent.putExtra("key_header_provider", freBatteryResultProvider);
        freBatteryOptActivity.startActivity(intent);
    }
}

/*
 * Observer that reloads the traffic figures when the warning setting changes, using the network
 * type selected in the activity's TrafficViewModel; the Long value is never read.
 */
package traffic.ui;

import android.os.Build;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import androidx.lifecycle.Observer;

import app.traffic.settings.TrafficViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WarnSettingObserver implements Observer {
    public final FreTrafficActivity activity;

    public WarnSettingObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        Long value = (Long) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficActivity, "this$0");
        // Below API 23, nothing is reloaded.
        if (Build.VERSION.SDK_INT >= 23) {
            TrafficViewModel viewModel = (TrafficViewModel) freTrafficActivity.getViewModel();
            Integer netType = viewModel.selectedNetType.getValue();
            // With no network type selected yet, there is nothing to load for, so the change is
            // skipped.
            if (netType != null) {
                viewModel.loadTraffic(netType);
            }
        }
    }
}

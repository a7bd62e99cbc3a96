package traffic.ui;

import android.os.Build;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import i.o.t;

import app.traffic.settings.TrafficViewModel;

import k.o.c.j_2;

/**
 * Reloads traffic for the selected network type whenever the warn setting changes. The Long itself
 * is not read.
 */
public final class WarnSettingObserver implements t {
    public final FreTrafficActivity activity;

    public WarnSettingObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        Long value = (Long) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        j_2.e(freTrafficActivity, "this$0");
        // Below API 23 nothing is reloaded.
        if (Build.VERSION.SDK_INT >= 23) {
            TrafficViewModel viewModel = (TrafficViewModel) freTrafficActivity.getViewModel();
            Integer netType = viewModel.selectedNetType.d();
            // Until a network type is selected, there is no reload.
            if (netType != null) {
                viewModel.loadTraffic(netType);
            }
        }
    }
}

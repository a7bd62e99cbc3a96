/*
 * Back-click callback for the traffic activity's network-monitor prompt. Continuing records a
 * click event and opens the usage settings screen. Closing records a close event and finishes the
 * traffic activity.
 */
package traffic.ui;

import android.content.Intent;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficNetworkMonitorCallback implements FreBaseTaskRunActivity.BackClickListener {
    public final FreTrafficActivity activity;

    public TrafficNetworkMonitorCallback(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
    public void onContinue() {
        TrackerFacade.track("event_network_monitor_open_page_click");
        FreTrafficActivity freTrafficActivity = this.activity;
        Intrinsics.checkNotNullParameter(freTrafficActivity, "activity");
        // The traffic activity is not finished here, so it stays on the back stack under the
        // settings screen.
        freTrafficActivity.startActivity(new Intent(freTrafficActivity, FreUsageSettingActivity.class));
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
    public void onClose() {
        TrackerFacade.track("event_network_monitor_open_page_close");
        this.activity.finish();
    }
}

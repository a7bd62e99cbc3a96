/*
 * Observer that writes the tab title from each new TrafficInfoUiState onto the second tab, index
 * 1, of the traffic activity's tab bar.
 */
package traffic.ui;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.ScrollTabsBaseBinding;
import traffic.ui2.TrafficInfoUiState;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTabTitleObserver implements Observer {
    public final FreTrafficActivity activity;

    public SecondTabTitleObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        TrafficInfoUiState trafficInfoUiState2 = (TrafficInfoUiState) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficActivity, "this$0");
        TabLayout.Tab tab = ((ScrollTabsBaseBinding) freTrafficActivity.getBinding()).tabBar.getTabAt(1);
        // When the bar holds fewer than two tabs, getTabAt gives null and the update is skipped;
        // otherwise the title is read as a String from the state's tabTitle value.
        if (tab != null) {
            tab.setText((String) trafficInfoUiState2.tabTitle.getValue());
        }
    }
}

package traffic.ui;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import i.o.t;

import app.ui.binding2.ScrollTabsBaseBinding;
import traffic.ui2.TrafficInfoUiState;

import k.o.c.j_2;

/**
 * Copies the state's tabTitle onto the tab at index 0.
 */
public final class FirstTabTitleObserver implements t {
    public final FreTrafficActivity activity;

    public FirstTabTitleObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        TrafficInfoUiState trafficInfoUiState2 = (TrafficInfoUiState) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        j_2.e(freTrafficActivity, "this$0");
        TabLayout.Tab tab = ((ScrollTabsBaseBinding) freTrafficActivity.getBinding()).tabBar.g(0);
        // When no tab comes back for index 0, the title update is skipped.
        if (tab != null) {
            tab.setText((String) trafficInfoUiState2.tabTitle.getValue());
        }
    }
}

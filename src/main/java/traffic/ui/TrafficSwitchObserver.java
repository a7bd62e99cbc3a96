package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Shows the loading dialog on TRUE and dismisses it on FALSE.
 */
public final class TrafficSwitchObserver implements t {
    public final FreTrafficSettingActivity activity;

    public TrafficSwitchObserver(FreTrafficSettingActivity freTrafficSettingActivity) {
        this.activity = freTrafficSettingActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficSettingActivity freTrafficSettingActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreTrafficSettingActivity.CLASS_INIT;
        j_2.e(freTrafficSettingActivity, "this$0");
        j_2.d(bool, "it");
        // Unboxing a null value here throws a NullPointerException.
        if (bool.booleanValue()) {
            freTrafficSettingActivity.loadingDialog.show(freTrafficSettingActivity);
        } else {
            freTrafficSettingActivity.loadingDialog.dismiss();
        }
    }
}

package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loading dialog on TRUE and dismisses it on FALSE.
 */
public final class TrafficSwitchObserver implements Observer {
    public final FreTrafficSettingActivity activity;

    public TrafficSwitchObserver(FreTrafficSettingActivity freTrafficSettingActivity) {
        this.activity = freTrafficSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficSettingActivity freTrafficSettingActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreTrafficSettingActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficSettingActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Unboxing a null value here throws a NullPointerException.
        if (bool.booleanValue()) {
            freTrafficSettingActivity.loadingDialog.show(freTrafficSettingActivity, null);
        } else {
            // dismissSafely: TRUE and FALSE are posted back to back on a save, so FALSE can come
            // first, before the dialog was ever added.
            freTrafficSettingActivity.loadingDialog.dismissSafely();
        }
    }
}

/*
 * Observer that finishes the traffic setting activity on every change of its Long event, so any
 * emission ends that screen.
 */
package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FinishSettingObserver implements Observer {
    public final FreTrafficSettingActivity activity;

    public FinishSettingObserver(FreTrafficSettingActivity freTrafficSettingActivity) {
        this.activity = freTrafficSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficSettingActivity freTrafficSettingActivity = this.activity;
        // The Long is cast but never used; only the fact of a change matters.
        Long value = (Long) obj;
        int classInit = FreTrafficSettingActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficSettingActivity, "this$0");
        freTrafficSettingActivity.finish();
    }
}

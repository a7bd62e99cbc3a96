/*
 * Observer that closes the traffic activity whenever its Long event changes. The value is ignored,
 * so any emitted time, null included, finishes the activity.
 */
package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityObserver implements Observer {
    public final FreTrafficActivity activity;

    public FinishActivityObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        Long value = (Long) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficActivity, "this$0");
        freTrafficActivity.finish();
    }
}

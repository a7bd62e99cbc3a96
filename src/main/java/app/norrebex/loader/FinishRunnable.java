/*
 * Delayed task that finishes the bound FreUsageSettingActivity. Step2ShowRunnable posts it 3000 ms
 * after the second step appears.
 */
package app.norrebex.loader;

import android.app.Activity;

import app.net.header.DeviceInfo;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRunnable implements Runnable {

    public final FreUsageSettingActivity activity;

    public FinishRunnable(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity context = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) context;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The task runs from a handler queue after a delay, and the screen may already be gone by
        // then. So finish is skipped when the activity is no longer alive.
        if (DeviceInfo.isActivityAlive(freUsageSettingActivity)) {
            freUsageSettingActivity.finish();
        }
    }
}

/*
 * Reacts to each new clean-time value in the shared activity view model. It stores the current
 * wall-clock time in preferences under DEEP_ACC_CLEAN_TIME and posts a fixed completion message to
 * that view model's message LiveData.
 */
package app.norrebex.loader;

import androidx.lifecycle.Observer;

import app.common.CommonPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class CleanTimeObserver implements Observer {
    public final PowerCleanFragment fragment;

    public CleanTimeObserver(PowerCleanFragment powerCleanFragment) {
        this.fragment = powerCleanFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PowerCleanFragment context = this.fragment;
        Long time = (Long) obj;
        int initTrigger = PowerCleanFragment.INIT_TRIGGER;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The stamp comes from System.currentTimeMillis at delivery time, so it records when the
        // observer ran.
        CommonPrefs.putLong("DEEP_ACC_CLEAN_TIME", System.currentTimeMillis());
        String message = "深度加速已完成";
        PowerAccelerateViewModel activityViewModel = (PowerAccelerateViewModel) context.getActivityViewModel();
        Intrinsics.checkNotNullParameter(message, "msg");
        // setValue must run on the main thread, and it does here because LiveData delivers
        // observer callbacks on that thread.
        activityViewModel.message.setValue(message);
    }
}

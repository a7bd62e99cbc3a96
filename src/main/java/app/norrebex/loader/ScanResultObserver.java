/*
 * Handles each new scan result list for PowerScanFragment by first stopping the scanner. If
 * nothing was found, it records a clean time and posts a message. Otherwise it loads the list into
 * the adapter and shows the list's size in the title.
 */
package app.norrebex.loader;

import androidx.lifecycle.Observer;

import app.appinfo.AppInfo;
import app.common.CommonPrefs;
import app.ui.binding2.BaseRecyclerTitleBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver implements Observer {
    public final PowerScanFragment fragment;

    public ScanResultObserver(PowerScanFragment powerScanFragment) {
        this.fragment = powerScanFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PowerScanFragment context = this.fragment;
        List<AppInfo> list = (List) obj;
        int initTrigger = PowerScanFragment.INIT_TRIGGER;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // Any result, empty or not, ends scanning.
        context.scanner.stop();
        boolean empty = false;
        if (list == null || list.isEmpty()) {
            empty = true;
        }
        // A null list counts as empty: both null and size 0 store DEEP_ACC_CLEAN_TIME and post the
        // fixed message. In that case the adapter keeps its previous data.
        if (empty) {
            CommonPrefs.putLong("DEEP_ACC_CLEAN_TIME", System.currentTimeMillis());
            String message = "您的手机已经飞快";

            PowerAccelerateViewModel activityViewModel = (PowerAccelerateViewModel) context.getActivityViewModel();
            Intrinsics.checkNotNullParameter(message, "msg");
            activityViewModel.message.setValue(message);
            return;
        }
        context.adapter.setNewData(list);
        ((BaseRecyclerTitleBinding) context.getBinding()).titleText1.setText(String.valueOf(list.size()));
    }
}

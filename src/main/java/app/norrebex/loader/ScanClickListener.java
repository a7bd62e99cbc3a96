/*
 * Click handler for the scan page's title button. It logs a click event and publishes the current
 * time to scanTime in the shared view model.
 */
package app.norrebex.loader;

import android.view.View;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class ScanClickListener implements View.OnClickListener {
    public final PowerScanFragment fragment;

    public ScanClickListener(PowerScanFragment powerScanFragment) {
        this.fragment = powerScanFragment;
    }

    @Override
    public final void onClick(View view) {
        PowerScanFragment context = this.fragment;
        int initTrigger = PowerScanFragment.INIT_TRIGGER;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The event is logged before scanTime changes, so tracking happens before any scanTime
        // observer runs.
        TrackerFacade.track("event_power_accelerate_scan_click");

        ((PowerAccelerateViewModel) context.getActivityViewModel()).scanTime.setValue(Long.valueOf(System.currentTimeMillis()));
    }
}

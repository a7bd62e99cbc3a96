package app.battery.ui;

import android.view.View;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the scan click, then raises optimizeClickEvent (the optimising page; it stores the time when done) on the activity-scoped view model so the host
 * can react.
 */
public final class BatteryScanClickListener implements View.OnClickListener {
    public final BatteryScanFragment fragment;

    public BatteryScanClickListener(BatteryScanFragment batteryScanFragment) {
        this.fragment = batteryScanFragment;
    }

    @Override
    public final void onClick(View view) {
        BatteryScanFragment batteryScanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(batteryScanFragment, "this$0");
        TrackerFacade.track("event_battery_saving_scan_click");
        ((BatteryOptViewModel) batteryScanFragment.getActivityViewModel()).optimizeClickEvent.setValue(Boolean.valueOf(true));
    }
}

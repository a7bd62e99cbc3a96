/*
 * Hosts the battery-saving flow. start() logs a click event tagged with the caller's location and
 * launches the activity. initView puts a BatteryScanFragment into the fragment container, and
 * initListeners connects three BatteryOptViewModel events to observers built with this activity.
 * createRunnableInfo hands timeoutRunnable to the base class with 0L and the tag "battery_saving",
 * and the scanFinished flag decides which path closeActivity takes.
 */
package com.privevex.server.ctsunion.function.battery;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import app.battery.ui.BatteryFragmentObserver;
import app.battery.ui.BatteryOptFinishObserver;
import app.battery.ui.BatteryOptViewModel;
import app.battery.ui.BatteryResultRunnable;
import app.battery.ui.BatteryScanFragment;
import app.battery.ui.BatteryTimeSaver;
import app.tracker.TrackerFacade;
import app.ui.binding2.FrameContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FreBatteryOptActivity extends FreBaseTaskRunActivity<BatteryOptViewModel, FrameContainerBinding> {
    /**
     * Read by closeActivity to choose between the base close and a plain finish. Nothing in this
     * class assigns it.
     */
    public boolean scanFinished;
    /**
     * Created together with the activity and bound to this instance.
     */
    public final Runnable timeoutRunnable = new BatteryResultRunnable(this);

    public static final int Companion = 0;
    /** The same constant under the name its observers read. */
    public static final int REQUEST_CODE = Companion;

    public static final void start(Context context, String location) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        TrackerFacade.trackWithProperty("event_battery_saving_click", "location", location);
        context.startActivity(new Intent(context, FreBatteryOptActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_battery_opt;
    }

    @Override
    public Class<BatteryOptViewModel> getViewModelClass() {
        return BatteryOptViewModel.class;
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        // replace swaps out any fragment already in the container, so a second initView still
        // leaves only one scan fragment.
        beginTransaction.replace(R.id.fragment_layout, new BatteryScanFragment());
        beginTransaction.commit();
    }

    @Override
    public void initListeners() {
        ((BatteryOptViewModel) getViewModel()).getOptimizeClickEvent().observe(this, new BatteryFragmentObserver(this));
        ((BatteryOptViewModel) getViewModel()).getFinishEvent().observe(this, new BatteryOptFinishObserver(this));
        ((BatteryOptViewModel) getViewModel()).getScanClickEvent().observe(this, new BatteryTimeSaver(this));
    }

    @Override
    public RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RunnableInfo(this.timeoutRunnable, 0L, "battery_saving");
    }

    @Override
    public void closeActivity() {
        // Once the scan has finished, closing goes through the base class. Before that, the
        // activity simply finishes and logs a scan-close event.
        if (this.scanFinished) {
            super.closeActivity();
            return;
        }
        finish();
        TrackerFacade.track("event_battery_saving_scan_close");
    }
}

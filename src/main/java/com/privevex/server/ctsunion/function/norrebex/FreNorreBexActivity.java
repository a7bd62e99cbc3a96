/*
 * Drives the power-accelerate feature. Companion.start records the click, then below API 23 only
 * shows a fixed message, within an hour of the last stored clean time opens the result page
 * directly, and otherwise launches this activity. Each onResume checks usage-stats access: without
 * it a permission dialog is shown unless one is already showing; with it the PowerScanFragment is
 * placed in the container once. initView hooks the view model's scanTime and message values to
 * observers bound to this activity, and onDestroy dismisses any dialog left open.
 */
package com.privevex.server.ctsunion.function.norrebex;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.ui.binding2.FrameBinding;
import app.dialog.ProgressDialog;
import app.ads.page.AdPage;
import app.norrebex.loader.NorreBexNavigationCallback;
import app.norrebex.loader.NorreBexPageObserver;
import app.norrebex.loader.DismissClickListener;
import app.norrebex.loader.EmptyRunnable;
import app.norrebex.loader.PowerAccelerateViewModel;
import app.norrebex.loader.PowerScanFragment;
import app.norrebex.loader.ResultPageObserver;
import app.common.CommonPrefs;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FreNorreBexActivity extends FreBaseTaskRunActivity<PowerAccelerateViewModel, FrameBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Held so onResume doesn't stack a second dialog and onDestroy can dismiss it; null until
     * access is first found missing.
     */
    public ProgressDialog permissionDialog;

    /**
     * Set once the scan fragment is shown, so later onResume calls with access don't replace it
     * again.
     */
    public boolean scanStarted;

    public final int layoutId = R.layout.fre_deep_acc_activity;

    /**
     * The same as Companion.start, for callers that call it on the class.
     */
    public static final void start(Context context, String trackLocation) {
        Companion.start(context, trackLocation);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context, String trackLocation) {
            Context context2 = context;
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(trackLocation, "trackLocation");
            TrackerFacade.trackWithProperty("event_power_accelerate_click", "location", trackLocation);
            // Below API 23 nothing is launched; an Activity context gets a dialog with one dismiss
            // button, any other context a short toast, since a dialog needs an activity window.
            if (Build.VERSION.SDK_INT < 23) {
                if (context2 instanceof Activity) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                    builder.setMessage("该功能不适用于当前系统版本");
                    DismissClickListener listener = DismissClickListener.INSTANCE;
                    builder.setPositiveButton("确定", listener);
                    builder.create().show();
                } else {
                    ToastUtils.showShort("该功能不适用于当前系统版本");
                }
            } else if (System.currentTimeMillis() - CommonPrefs.getLong("DEEP_ACC_CLEAN_TIME", 0L) <= 3600000L) {
                // cleaned within the last hour: go straight to the result page
                FreResultActivity.start(context2, new NorreBexResultProvider("您的手机已经飞快"), AdPage.POWER_ACCELERATE);
            } else {
                // Reached when the last clean is over an hour old or never stored, where the
                // default 0 makes the gap the whole current time. A clean 50 minutes ago gives
                // 3,000,000 ms, within 3,600,000, so the result page opens instead. Non-activity
                // contexts get the new-task flag 268435456, as they have no task to start into.
                Intent intent = new Intent(context2, FreNorreBexActivity.class);
                if (!(context2 instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
            }
        }
    }

    @Override
    public Class<PowerAccelerateViewModel> getViewModelClass() {
        return PowerAccelerateViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // EmptyRunnable with a zero value: unlike the channel screen, no result starter is handed
        // to the base class here.
        return new FreBaseTaskRunActivity.RunnableInfo(EmptyRunnable.INSTANCE, 0L, "power_accelerate");
    }

    @Override
    public void initView() {
        ((PowerAccelerateViewModel) getViewModel()).scanTime.observe(this, new NorreBexPageObserver(this));
        ((PowerAccelerateViewModel) getViewModel()).message.observe(this, new ResultPageObserver(this));
    }

    /**
     * Replaces whatever fragment_container holds; any failure, such as a commit after state is
     * saved, is printed and ignored.
     */
    public final void showFragment(Fragment fragment) {
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ProgressDialog progressDialog = this.permissionDialog;
            if (progressDialog != null) {
                progressDialog.dismissSafely();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean granted;
        // usage-stats access is only checked on API 23 and above
        if (Build.VERSION.SDK_INT >= 23) {
            // A missing or unexpected app-ops service counts as granted, so the scan isn't
            // blocked; otherwise only mode 0, allowed, counts as granted.
            Object systemService = getSystemService("appops");
            AppOpsManager appOps = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
            granted = appOps == null || appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), getPackageName()) == 0;
        } else {
            granted = true;
        }
        if (!granted) {
            try {
                ProgressDialog progressDialog = this.permissionDialog;
                // A dialog still showing from an earlier resume is left alone, so coming back
                // without access doesn't stack dialogs.
                boolean isShow = progressDialog != null && progressDialog.isShowing();
                if (!isShow) {
                    ProgressDialog progressDialog2 = new ProgressDialog(null, 1);
                    this.permissionDialog = progressDialog2;
                    FragmentManager manager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                    NorreBexNavigationCallback navigationCallback = new NorreBexNavigationCallback(this);
                    Intrinsics.checkNotNullParameter(manager, "fragmentManager");
                    Intrinsics.checkNotNullParameter(navigationCallback, "provider");
                    // The navigation callback must be set as the dialog's provider before
                    // showDialog is called.
                    progressDialog2.provider = navigationCallback;
                    progressDialog2.showDialog(manager, "usage-permission");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else if (!this.scanStarted) {
            this.scanStarted = true;
            showFragment(new PowerScanFragment());
        }
    }
}

/*
 * Shows the logout page: it tracks the page view, sends taps on the title text to
 * LogoutClickListener and creates a non-cancelable dialog for the logout step. The dialog, the
 * main-thread handler and the logout task are public fields, so code given this activity can reach
 * them.
 */
package com.privevex.server.ctsunion.function.setting;

import com.privevex.server.ctsunion.R;
import android.os.Handler;
import android.os.Looper;

import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.ui.binding2.TitleBarBinding2;
import app.dialog.ConfirmDialog;
import app.dialog.NonCancelableDialog;
import app.setting.click.LogoutClickListener;
import app.tracker.TrackerFacade;

public final class FreLogoutActivity extends FreBaseActivity<ContextViewModel, TitleBarBinding2> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Not assigned in this class; it stays null until other code sets it.
     */
    public ConfirmDialog dialog;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NonCancelableDialog logoutTask;

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_activity_logout;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void initView() {
        TrackerFacade.track("event_logout_page_show");
        ((TitleBarBinding2) getBinding()).titleText.setOnClickListener(new LogoutClickListener(this));
        // Created in initView rather than at field init, so logoutTask is null until the base
        // class has run initView.
        this.logoutTask = new NonCancelableDialog(0, null, 3);
    }
}

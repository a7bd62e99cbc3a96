/*
 * Confirm action of the logout dialog. It reports the confirmation, shows the activity's
 * non-cancelable logout dialog if one exists, and posts ClearDataRunnable on the activity's
 * handler to run 3000 ms later; that runnable dismisses the same dialog and clears the app data.
 */
package app.setting.click;

import app.base.BaseDialogFragment;
import app.dialog.NonCancelableDialog;
import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreLogoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 确定注销的交互按钮：含上报，执行注销前的弹窗和注销
 */
public final class LogoutConfirmAction extends Lambda<Unit> implements Function0<Unit> {

    public final FreLogoutActivity activity;

    @Override
    public Unit invoke() {
        TrackerFacade.onEvent("event_logout_confirm");
        FreLogoutActivity freLogoutActivity = this.activity;
        NonCancelableDialog loadingDialog = freLogoutActivity.logoutTask;
        if (loadingDialog != null) {
            loadingDialog.showFromActivity(freLogoutActivity, null);
        }
        // The delay keeps the progress dialog on screen for three seconds before the clear runs.
        this.activity.handler.postDelayed(new ClearDataRunnable(this.activity), 3000L);
        return Unit.INSTANCE;
    }

    public LogoutConfirmAction(FreLogoutActivity freLogoutActivity) {
        super(0);
        this.activity = freLogoutActivity;
    }
}

/*
 * Final step of account logout, run after the delay posted by LogoutConfirmAction. It dismisses
 * the logout progress dialog, then runs the shell command pm clear on this app's own package,
 * which wipes its data and stops its process.
 */
package app.setting.click;

import app.base.BaseDialogFragment;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.setting.FreLogoutActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 清理数据
 */
public final class ClearDataRunnable implements Runnable {

    public final FreLogoutActivity activity;

    public ClearDataRunnable(FreLogoutActivity freLogoutActivity) {
        this.activity = freLogoutActivity;
    }

    @Override //  java.lang.Runnable
    public final void run() {

        final FreLogoutActivity freLogoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(freLogoutActivity, "this$0");

        // The dialog field may be null, and in that case only the clear runs.
        BaseDialogFragment baseDialogFragment = freLogoutActivity.logoutTask;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissSafely();
        }

        String packageName = App.Companion.getInstance().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "App.getApp().packageName");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        String k = Intrinsics.stringPlus("pm clear ", packageName);
        // exec starts the command without waiting for it; an IOException is only printed, and the
        // data stays in place.
        try {
            Runtime.getRuntime().exec(k);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}

/*
 * Handles the logout button on the logout screen. After a throttle check it reports the click,
 * builds the confirm dialog once and caches it in the activity's dialog field, then reports and
 * shows it with tag logout. The cancel button runs LogoutCancelAction, and the confirm button runs
 * a LogoutConfirmAction bound to this activity.
 */
package app.setting.click;

import android.view.View;

import app.common.ClickThrottle;
import app.dialog.ConfirmDialog;
import app.dialog.DialogItem;
import app.base.BaseDialogFragment;
import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreLogoutActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心->注销账号，点击事件
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final FreLogoutActivity activity;

    public LogoutClickListener(FreLogoutActivity freLogoutActivity) {
        this.activity = freLogoutActivity;
    }

    @Override //  android.view.View.OnClickListener
    public final void onClick(View view) {
        FreLogoutActivity activity = this.activity;
        int i = FreLogoutActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The shared ClickThrottle is created lazily on first use; a tap that isRapidClick reports
        // as rapid is ignored with no event.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle clickThrottle = ClickThrottle.instance;
        Intrinsics.checkNotNull(clickThrottle);
        if (!clickThrottle.isRapidClick(view)) {
            TrackerFacade.onEvent("event_logout_button_click");
            // Built only on the first click; later clicks reuse the same dialog, so its texts and
            // actions stay fixed from then on.
            if (activity.dialog == null) {
                activity.dialog = new ConfirmDialog("您确定要注销账号吗？", new DialogItem("取消注销", Integer.valueOf(R.drawable.bg_cancel_btn), Integer.valueOf(R.color.color_495057), LogoutCancelAction.INSTANCE), new DialogItem("确认注销", Integer.valueOf(R.drawable.bg_confirm_btn), Integer.valueOf(R.color.white), new LogoutConfirmAction(activity)), null, 8);
            }
            TrackerFacade.onEvent("event_logout_dialog_show");
            BaseDialogFragment baseDialogFragment = activity.dialog;
            if (baseDialogFragment != null) {
                baseDialogFragment.show(activity, "logout");
            }
        }
    }
}

/*
 * Opens the logout screen from the personal center: a click that passes the shared ClickThrottle
 * check reports a logout-entry event and starts FreLogoutActivity. A tap that isRapidClick flags
 * is dropped, with no event and no new screen.
 */
package app.setting.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.ClickThrottle;
import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreLogoutActivity;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心点击“注销入口”页面
 */
public final class LogoutEntryListener implements View.OnClickListener {
    public final FreSettingActivity activity;

    public LogoutEntryListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    /** 注销入口页面*/
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Whichever listener clicks first creates the ClickThrottle, so this listener and
        // LogoutClickListener use one shared throttle instance.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle clickThrottle = ClickThrottle.instance;
        Intrinsics.checkNotNull(clickThrottle);
        if (!clickThrottle.isRapidClick(view)) {
            TrackerFacade.onEvent("event_logout_click");
            activity.startActivity(new Intent(activity, FreLogoutActivity.class));
        }
    }
}

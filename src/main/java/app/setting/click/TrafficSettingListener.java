/*
 * Opens the traffic settings screen from the personal center by starting FreTrafficSettingActivity
 * from the settings activity; unlike the other settings entries here, it reports no tracking
 * event.
 */
package app.setting.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privevex.server.ctsunion.function.setting.FreSettingActivity;
import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心点击“流量设置”页面
 */
public final class TrafficSettingListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public TrafficSettingListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both checks test the same object, the settings activity used as Context, and throw if it
        // is null before startActivity runs.
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, FreTrafficSettingActivity.class));
    }
}

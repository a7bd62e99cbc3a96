/*
 * Opens the third-party service list: each click reports a third-party-service event, then asks
 * the settings activity to open a web page titled 第三方服务列表 with text from R.string.more_text_13.
 */
package app.setting.click;

import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 第三方服务列表
 */
public final class ThirdPartyServiceListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public ThirdPartyServiceListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        FreSettingActivity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // Throws if the activity field is null, before any event is reported.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        TrackerFacade.onEvent("event_third_party_service_click");
        activity.openWebPage("第三方服务列表", R.string.more_text_13);
    }
}

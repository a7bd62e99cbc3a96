/*
 * Opens the privacy agreement page: each click reports a privacy-policy event, then asks the
 * settings activity to open a web page titled 隐私协议 with text from R.string.more_text_5.
 */
package app.setting.click;

import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心点击“隐私协议”页面
 */
public final class PrivacyPolicyListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public PrivacyPolicyListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }


    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreSettingActivity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // The null check on the activity runs first, so a missing activity throws before any event
        // is reported.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.onEvent("event_privacy_policy_click");
        activity.openWebPage("隐私协议", R.string.more_text_5);
    }
}

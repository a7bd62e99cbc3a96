/*
 * Opens the terms of service page: a click reports a service-policy event, then the settings
 * activity opens a web page titled 服务条款 with text from R.string.more_text_18.
 */
package app.setting.click;

import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/** 服务条款 */
public final class ServicePolicyListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public ServicePolicyListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }


    @Override
    public final void onClick(View view) {
        FreSettingActivity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // Throws if the activity field is null, before any event is reported.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.onEvent("event_service_policy_click");
        activity.openWebPage("服务条款", R.string.more_text_18);
    }
}

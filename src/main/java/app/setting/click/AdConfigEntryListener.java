/*
 * Opens the ad configuration screen from the settings screen: each click reports an ad-config
 * click event to TrackerFacade and then starts FreAdConfigurationActivity with an explicit Intent.
 */
package app.setting.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreAdConfigurationActivity;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击“广告配置”页面入口
 */
public final class AdConfigEntryListener implements View.OnClickListener {
    public final FreSettingActivity activity;

    public AdConfigEntryListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // The settings activity serves as the Context for building the Intent and for starting it,
        // so it must be non-null; the checks below throw otherwise.
        Context activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        TrackerFacade.onEvent("event_ad_config_click");
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, FreAdConfigurationActivity.class));
    }
}

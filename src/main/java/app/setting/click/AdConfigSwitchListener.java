/*
 * Toggles the allow-recommend switch on the ad configuration screen. The view's selected flag is
 * the source of truth: each click stores its inverse in the shared CommonPrefs under
 * is_show_allow_recommend_switch, reports the new status and then flips the view.
 */
package app.setting.click;

import android.view.View;

import app.common.CommonPrefs;
import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreAdConfigurationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告配置设置页面拒绝接受交互按钮
 */
public final class AdConfigSwitchListener implements View.OnClickListener {
    public final FreAdConfigurationActivity activity;

    public AdConfigSwitchListener(FreAdConfigurationActivity freAdConfigurationActivity) {
        this.activity = freAdConfigurationActivity;
    }

    @Override //  android.view.View.OnClickListener
    public final void onClick(View view) {
        FreAdConfigurationActivity activity = this.activity;
        int i = FreAdConfigurationActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is read before any change. For example, selected true reports off, stores false
        // and leaves the view unselected, while selected false reports on, stores true and leaves
        // it selected.
        boolean selected = view.isSelected();
        if (selected) {
            TrackerFacade.onEventWithParam("event_ad_config_switch_click", "status", "off");
            CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
            Intrinsics.checkNotNullParameter("is_show_allow_recommend_switch", "key");
            CommonPrefs.prefs.edit().putBoolean("is_show_allow_recommend_switch", false).apply();
        } else {
            TrackerFacade.onEventWithParam("event_ad_config_switch_click", "status", "on");
            CommonPrefs commonPrefs2 = CommonPrefs.INSTANCE;
            Intrinsics.checkNotNullParameter("is_show_allow_recommend_switch", "key");
            CommonPrefs.prefs.edit().putBoolean("is_show_allow_recommend_switch", true).apply();
        }
        // Flipped only after the write, so the view matches the stored value; apply() saves
        // asynchronously.
        view.setSelected(!selected);
    }
}

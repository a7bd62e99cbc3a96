/*
 * Opens the personal information collection page: each click reports an information-click event to
 * TrackerFacade and asks the settings activity to open a web page titled 收集个人信息说明 with text from
 * R.string.more_text_2.
 */
package app.setting.click;

import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心点击“个人信息采集详解”页面
 */
public final class PersonalInfoListener implements View.OnClickListener {
    public final FreSettingActivity activity;

    public PersonalInfoListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        FreSettingActivity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // Throws if the activity field is null, before any event is reported.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        TrackerFacade.onEvent("event_individual_information_click");
        activity.openWebPage("收集个人信息说明", R.string.more_text_2);
    }
}

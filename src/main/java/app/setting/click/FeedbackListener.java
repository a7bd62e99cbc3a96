/*
 * Opens the feedback screen from the personal center: each click reports a feedback-click event to
 * TrackerFacade, then starts FreSuggestActivity from the settings activity.
 */
package app.setting.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;
import com.privevex.server.ctsunion.function.setting.FreSuggestActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心点击“意见反馈”页面
 */
public final class FeedbackListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public FeedbackListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // The settings activity is both the Context of the Intent and the caller of startActivity;
        // the check throws if it is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.onEvent("event_setting_feedback_click");
        activity.startActivity(new Intent(activity, FreSuggestActivity.class));
    }
}

/*
 * Shows the app permission page: on click it reports an authority-click event and asks the
 * settings activity to open a web page titled 应用权限 with text from R.string.more_text_17.
 */
package app.setting.click;

import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用权限
 */
public final class AppPermissionListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public AppPermissionListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        FreSettingActivity activity = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        // Throws if the activity field is null, before any event is reported.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.onEvent("event_application_authority_click");
        activity.openWebPage("应用权限", R.string.more_text_17);
    }
}

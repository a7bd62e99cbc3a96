/*
 * Shared stateless click listener that records "event_setting_click" and then opens
 * FreSettingActivity from the clicked view's context.
 */
package app.home.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public static final SettingClickListener INSTANCE = new SettingClickListener();

    @Override
    public final void onClick(final View it) {
        final Context context = it.getContext();
        TrackerFacade.track("event_setting_click");
        context.startActivity(new Intent(context, FreSettingActivity.class));
    }
}

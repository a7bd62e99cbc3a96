/*
 * Opens the network devices tutorial screen when the bound view is tapped, after logging a click
 * tracking event.
 */
package app.camera.flow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.camera.FreCameraTipActivity;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class TipClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public TipClickListener(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Tracking happens before the launch, so the event is recorded even if starting the screen
        // fails.
        TrackerFacade.track("event_network_devices_course_click");
        Intrinsics.checkNotNullParameter(activity, "context");
        // No new-task flag is needed because the context is always the FragmentActivity passed in.
        activity.startActivity(new Intent(activity, FreCameraTipActivity.class));
    }
}

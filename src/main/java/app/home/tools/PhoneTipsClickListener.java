/*
 * Shared stateless click listener that records "event_phone_tips_click" and then opens
 * FreMobileTipsActivity using the clicked view's context.
 */
package app.home.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.tracker.TrackerFacade;
import com.privevex.server.ctsunion.function.tips.FreMobileTipsActivity;

public final class PhoneTipsClickListener implements View.OnClickListener {
    public static final PhoneTipsClickListener INSTANCE = new PhoneTipsClickListener();

    @Override
    public final void onClick(final View it) {
        final Context context = it.getContext();
        TrackerFacade.track("event_phone_tips_click");
        context.startActivity(new Intent(context, FreMobileTipsActivity.class));
    }
}

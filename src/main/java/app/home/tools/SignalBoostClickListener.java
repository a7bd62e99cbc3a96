/*
 * Shared click handler that records a signal-boost click tagged with location "home", then opens
 * FreSignalOptingActivity through its companion's start, using the clicked view's context.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;

import app.tracker.TrackerFacade;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignalBoostClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final SignalBoostClickListener INSTANCE = new SignalBoostClickListener();

    @Override
    public final void onClick(View view) {
        TrackerFacade.trackWithProperty("event_signal_boost_click", "location", "home");
        FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        companion.start(context);
    }
}

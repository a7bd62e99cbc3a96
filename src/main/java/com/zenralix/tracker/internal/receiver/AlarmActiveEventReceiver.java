/*
 * Broadcast receiver that logs each incoming action and, only when the action equals this app's
 * package name followed by ".action.report", asks the tracker to report an active event.
 */
package com.zenralix.tracker.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.tracker.Tracker;
import app.tracker.TrackerFacade;
import app.tracker.util.TrackLogger;
import app.tracker.worker.ThinkingTracker;

public class AlarmActiveEventReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        TrackLogger.log("AlarmActiveEventReceiver Action:" + intent.getAction());
        TrackLogger.log("AlarmActiveEventReceiver ApplicationId:" + context.getPackageName());
        String action = intent.getAction();
        if (TextUtils.equals(action, context.getPackageName() + ".action.report")) {
            // Nothing is reported while no tracker is set. The tracker is cast to ThinkingTracker,
            // so any other Tracker type would throw ClassCastException.
            Tracker tracker = TrackerFacade.getTracker();
            if (tracker != null) {
                TrackLogger.log("AlarmActiveEventReceiver trackActive");
                ((ThinkingTracker) tracker).reportActiveEvent();
            }
        }
    }
}

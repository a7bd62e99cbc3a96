/*
 * Forwards events from the policy library to TrackerFacade through one shared instance: an event
 * with a JSON payload goes to trackWithJson, and one with a null payload goes to track.
 */
package app;

import com.zenralix.policy.EventReporter;

import app.tracker.TrackerFacade;

import org.json.JSONObject;

public final class AppEventReporter implements EventReporter {
    public static final AppEventReporter INSTANCE = new AppEventReporter();

    @Override
    public final void onEvent(String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            TrackerFacade.trackWithJson(str, jSONObject);
        } else {
            TrackerFacade.track(str);
        }
    }
}

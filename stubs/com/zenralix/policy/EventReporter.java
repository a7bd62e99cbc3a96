// Stand-in for com.zenralix.policy.EventReporter of the com.zenralix.policy SDK (no registry here
// serves it): where the SDK's events go; app/AppEventReporter.java implements it with the app's tracker.
package com.zenralix.policy;

import org.json.JSONObject;

public interface EventReporter {
    /** params may be null for an event without parameters. */
    void onEvent(String eventName, JSONObject params);
}

/*
 * Static entry point that sends every event call to one shared ThinkingTracker held in a public
 * static field. That field must be assigned before any method except getTracker runs, because the
 * rest dereference it directly. Every method is synchronized on the class, so calls from different
 * threads reach the tracker one at a time. The alias methods only forward to track,
 * trackWithProperty or trackWithJson.
 */
package app.tracker;

import androidx.annotation.Nullable;

import app.tracker.worker.ThinkingTracker;

import org.json.JSONObject;

public class TrackerFacade {
    /**
     * Assigned by outside code; nothing in this class sets it.
     */
    public static ThinkingTracker tracker;

    @Nullable
    public synchronized static Tracker getTracker() {
        if (tracker == null) {
            return null;
        }
        return tracker;
    }


    public static synchronized void refreshUserProperties() {
        tracker.refreshBaseUserProperties();
    }

    /**
     * Passes null for both property arguments, so the event goes out with no custom property.
     */
    public synchronized static void track(String eventName) {
        tracker.trackWithProperty(eventName, null, null);
    }

    public synchronized static void trackWithProperty(String eventName, String propertyName, String properties) {
        tracker.trackWithProperty(eventName, propertyName, properties);
    }


    /**
     * reportInfo is passed on as is, and the tracker adds its own fields into this same object.
     */
    public synchronized static void trackWithJson(String eventName, JSONObject reportInfo) {
        tracker.track(eventName, reportInfo);
    }

    /**
     * The same as trackWithJson: the event goes out with the given properties.
     */
    public synchronized static void track(String eventName, JSONObject reportInfo) {
        trackWithJson(eventName, reportInfo);
    }

    // The forms below are the names other callers use for the calls above.

    public synchronized static void onEvent(String eventName) {
        track(eventName);
    }

    public synchronized static void onEvent(String eventName, JSONObject reportInfo) {
        trackWithJson(eventName, reportInfo);
    }

    public synchronized static void onEvent(String eventName, String propertyName, String properties) {
        trackWithProperty(eventName, propertyName, properties);
    }

    public synchronized static void onEventWithParam(String eventName, String propertyName, String properties) {
        trackWithProperty(eventName, propertyName, properties);
    }

    public synchronized static void trackEvent(String eventName, String propertyName, String properties) {
        trackWithProperty(eventName, propertyName, properties);
    }

    public synchronized static void trackWithParam(String eventName, String propertyName, String properties) {
        trackWithProperty(eventName, propertyName, properties);
    }
}

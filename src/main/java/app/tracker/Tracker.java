/*
 * Empty marker type that ThinkingTracker implements and TrackerFacade hands out.
 */
package app.tracker;

public interface Tracker {
}

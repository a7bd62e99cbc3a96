package app.tracker;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The events the analytics stand-in keeps for the app's tracker (in its store, "events"). The
 * stand-in's instances outlive a test's application, so tests clear the store before they track.
 */
public final class TrackedEvents {
    private TrackedEvents() {
    }

    private static SharedPreferences store() {
        try {
            Field field = TrackerFacade.tracker.sdk.getClass().getDeclaredField("store");
            field.setAccessible(true);
            return (SharedPreferences) field.get(TrackerFacade.tracker.sdk);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void clear() {
        store().edit().remove("events").commit();
    }

    public static List<JSONObject> named(String name) {
        try {
            JSONArray all = new JSONArray(store().getString("events", "[]"));
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                if (name.equals(all.getJSONObject(i).getString("#event_name"))) {
                    found.add(all.getJSONObject(i).getJSONObject("properties"));
                }
            }
            return found;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}

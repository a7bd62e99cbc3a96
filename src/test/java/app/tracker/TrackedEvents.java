package app.tracker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The events the analytics stand-in kept for the app (its project id is the package name). */
public final class TrackedEvents {
    private TrackedEvents() {
    }

    public static List<JSONObject> named(Context context, String name) throws JSONException {
        JSONArray all = new JSONArray(context.getSharedPreferences("thinkingdata_" + context.getPackageName(), 0).getString("events", "[]"));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (name.equals(all.getJSONObject(i).getString("#event_name"))) {
                found.add(all.getJSONObject(i).getJSONObject("properties"));
            }
        }
        return found;
    }
}

// Stand-in for cn.thinkingdata.android.ThinkingAnalyticsSDK of the ThinkingData analytics SDK (no
// registry here serves it). It keeps on the device what it is given and sends nothing: the ids, the
// super and user properties and the tracked events (the most recent MAX_EVENTS) live in the
// SharedPreferences file "thinkingdata_<app id>"; events as a JSON array under "events".
package cn.thinkingdata.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    /** Events the SDK tracks by itself once enabled. */
    public enum AutoTrackEventType {
        /** "ta_app_install", once per installation. */
        APP_INSTALL
    }

    /** Networks on which events may be uploaded (nothing is uploaded here). */
    public enum ThinkingdataNetworkType {
        NETWORKTYPE_ALL
    }

    /** Older events are dropped past this count, since none leave the device. */
    static final int MAX_EVENTS = 1000;

    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    private static volatile boolean trackLog;

    private final TDConfig config;
    private final SharedPreferences store;
    private ThinkingdataNetworkType networkType = ThinkingdataNetworkType.NETWORKTYPE_ALL;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        this.store = config.context.getSharedPreferences("thinkingdata_" + config.appId, Context.MODE_PRIVATE);
    }

    /** When on, every event kept is also written to the log. */
    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /** One instance per app id. */
    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        synchronized (instances) {
            ThinkingAnalyticsSDK sdk = instances.get(config.appId);
            if (sdk == null) {
                sdk = new ThinkingAnalyticsSDK(config);
                instances.put(config.appId, sdk);
            }
            return sdk;
        }
    }

    public synchronized void setNetworkType(ThinkingdataNetworkType type) {
        this.networkType = type;
    }

    /** The id given to identify, or null when none was given. */
    public synchronized String getIdentifyID() {
        return store.getString("identify_id", null);
    }

    public synchronized void identify(String identifyId) {
        store.edit().putString("identify_id", identifyId).apply();
    }

    /** The account id that goes with every later event. */
    public synchronized void login(String accountId) {
        store.edit().putString("account_id", accountId).apply();
    }

    /**
     * The id given to identify; without one, the Android ID (unless the config disables it), else
     * a random id made once and kept.
     */
    public synchronized String getDistinctId() {
        String id = getIdentifyID();
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        if (!config.disableAndroidId) {
            id = Settings.Secure.getString(config.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        id = store.getString("random_id", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            store.edit().putString("random_id", id).apply();
        }
        return id;
    }

    /** Properties added to every later event; a name given again takes the new value. */
    public synchronized void setSuperProperties(JSONObject properties) {
        store.edit().putString("super_properties", merge(read("super_properties"), properties, true).toString()).apply();
    }

    /** User properties; a name given again takes the new value. */
    public synchronized void user_set(JSONObject properties) {
        store.edit().putString("user_properties", merge(read("user_properties"), properties, true).toString()).apply();
    }

    /** User properties that keep their first value: names already set are left as they are. */
    public synchronized void user_setOnce(JSONObject properties) {
        store.edit().putString("user_properties", merge(read("user_properties"), properties, false).toString()).apply();
    }

    /** Tracks the enabled automatic events now: the install event once per installation. */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types != null && types.contains(AutoTrackEventType.APP_INSTALL) && !store.getBoolean("app_install_tracked", false)) {
            track("ta_app_install", new JSONObject());
            store.edit().putBoolean("app_install_tracked", true).apply();
        }
    }

    /** Keeps the event with the super properties, then the given ones, as its properties. */
    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = new JSONObject();
            event.put("#type", "track");
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", getDistinctId());
            String accountId = store.getString("account_id", null);
            if (!TextUtils.isEmpty(accountId)) {
                event.put("#account_id", accountId);
            }
            event.put("properties", merge(read("super_properties"), properties, true));
            JSONArray events = new JSONArray(store.getString("events", "[]"));
            JSONArray kept = new JSONArray();
            for (int i = Math.max(0, events.length() + 1 - MAX_EVENTS); i < events.length(); i++) {
                kept.put(events.get(i));
            }
            kept.put(event);
            store.edit().putString("events", kept.toString()).apply();
            if (trackLog) {
                Log.i("ThinkingAnalyticsSDK", "kept (" + networkType + ", " + config.mode + "): " + event);
            }
        } catch (JSONException e) {
            Log.w("ThinkingAnalyticsSDK", "event not kept: " + eventName, e);
        }
    }

    private JSONObject read(String key) {
        try {
            return new JSONObject(store.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Copies the entries of added into base; an existing name is replaced only when replace is set. */
    private static JSONObject merge(JSONObject base, JSONObject added, boolean replace) {
        if (added == null) {
            return base;
        }
        Iterator<String> names = added.keys();
        while (names.hasNext()) {
            String name = names.next();
            if (replace || !base.has(name)) {
                try {
                    base.put(name, added.opt(name));
                } catch (JSONException ignored) {
                    // put only fails on a NaN/infinite number, which a JSONObject cannot hold anyway.
                }
            }
        }
        return base;
    }
}

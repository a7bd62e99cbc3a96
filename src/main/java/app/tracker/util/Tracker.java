/*
 * Process-wide holder for the tracker's Android context and shared preferences, created lazily on
 * first use of InstanceHolder. The context must be assigned before any preference method is
 * called, because each one dereferences it.
 */
package app.tracker.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Tracker {
    public SharedPreferences prefs;
    public Context context;

    private Tracker() {
    }

    public static class InstanceHolder {
        public static final Tracker INSTANCE = new Tracker();
    }

    public final SharedPreferences getPrefs() {
        if (this.prefs == null) {
            // The preferences object is fetched once and then cached in prefs.
            this.prefs = this.context.getSharedPreferences("lbe_bi_trackerimpl_pagename", 0);
        }
        return this.prefs;
    }

    public long getFirstOpenTime() {
        long firstOpenTime = getPrefs().getLong("USER_FIRST_OPEN_TIME", 0);
        // A stored zero or a missing key counts as unset. In that case the current time is saved
        // and returned, and later calls return that saved time.
        if (firstOpenTime > 0) {
            return firstOpenTime;
        }
        firstOpenTime = System.currentTimeMillis();
        getPrefs().edit().putLong("USER_FIRST_OPEN_TIME", firstOpenTime).apply();
        return firstOpenTime;
    }

    public final SharedPreferences getUserPrefs(String pageName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("lbe_bi_tracker_user_properties_");
        stringBuilder.append(pageName);
        // Each page name gets its own file; for example, main maps to
        // lbe_bi_tracker_user_properties_main.
        return this.context.getSharedPreferences(stringBuilder.toString(), 0);
    }
}

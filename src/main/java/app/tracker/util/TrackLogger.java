/*
 * Debug logging for tracker code: messages reach logcat under a fixed tag only while the volatile
 * debugEnabled flag is set.
 */
package app.tracker.util;

import android.util.Log;

public class TrackLogger {
    private static final String TAG = "LbeTrackSdk";
    public static volatile boolean debugEnabled = false;

    public static void log(String content) {
        if (debugEnabled) {
            Log.d(TAG, content);
        }
    }
}

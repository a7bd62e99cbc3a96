/*
 * Rejects repeat clicks that arrive within 400 ms of the last accepted click on the same view,
 * keeping one timestamp per view in a map.
 */
package app.common;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickThrottle {
    public static ClickThrottle instance;
    /**
     * Views with an equal hashCode share one entry.
     */
    public final Map<String, Long> lastClickTimes = new HashMap<>();

    public ClickThrottle(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /** The constructor Kotlin callers use (`ClickThrottle()`). */
    public ClickThrottle() {
    }

    /**
     * Returns true when the same view (or any null view) was accepted less than 400 ms ago.
     */
    public final boolean isRapidClick(View view) {
        String key;
        if (view == null) {
            key = "Common";
        } else {
            key = String.valueOf(view.hashCode());
        }
        if (!this.lastClickTimes.containsKey(key)) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.lastClickTimes.put(key, Long.valueOf(System.currentTimeMillis()));
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Long lastTime = this.lastClickTimes.get(key);
        Intrinsics.checkNotNull(lastTime);
        // Only accepted clicks refresh the time: clicks at 1000, 1300 and 1500 ms return false,
        // true, false, as 1300 is 300 ms after 1000 and 1500 is 500. A gap of exactly 400 ms still
        // counts as rapid.
        if (Math.abs(currentTimeMillis - lastTime.longValue()) > 400) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.lastClickTimes.put(key, Long.valueOf(System.currentTimeMillis()));
            return false;
        }
        return true;
    }
}

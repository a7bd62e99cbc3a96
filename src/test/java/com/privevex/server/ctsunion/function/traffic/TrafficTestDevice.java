package com.privevex.server.ctsunion.function.traffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import app.core.config.AppGlobals;
import traffic.ui.AppUsageHelper;

/**
 * The device's network-stats side for the traffic tests. Robolectric publishes no "netstats"
 * service and has no NetworkStatsManager shadow, so this one answers querySummaryForDevice from
 * a table of bytes per network type: one figure since the start of the month, one since midnight.
 */
@Implements(NetworkStatsManager.class)
public class TrafficTestDevice {
    /** ConnectivityManager type -> {bytes this month, bytes today}. */
    static final Map<Integer, long[]> USE = new HashMap<>();

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long startTime,
            long endTime) {
        long[] use = USE.get(networkType);
        long bytes = use == null ? 0 : startTime == AppUsageHelper.INSTANCE.getTodayStartTime() ? use[1] : use[0];
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        // A quarter sent, the rest received: the page shows their sum.
        ReflectionHelpers.setField(bucket, "mTxBytes", bytes / 4);
        ReflectionHelpers.setField(bucket, "mRxBytes", bytes - bytes / 4);
        return bucket;
    }

    /**
     * Publishes a NetworkStatsManager on app (the context the traffic code reads) with this use, and
     * clears the saved warning limit.
     */
    static void install(Application app, int networkType, long monthBytes, long todayBytes) {
        AppGlobals.setContext(app);
        // SPUtils keeps its preferences across tests: no warning limit unless a test saves one.
        SPUtils.getInstance().clear();
        USE.clear();
        USE.put(networkType, new long[]{monthBytes, todayBytes});
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager.class));
    }

    /** Runs the main looper until done holds: the loads run on Dispatchers.IO. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}

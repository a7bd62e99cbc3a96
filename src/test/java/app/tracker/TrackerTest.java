/*
 * Checks the app's event tracker through the running application. It covers which events are
 * stored and with which properties, how Wi-Fi broadcasts change the stored network, and when the
 * repeating alarm reports activity. Events are read back through TrackedEvents after clearing its
 * store, so events from earlier code cannot count. Settings are written straight into the
 * tracker's and the policy manager's preferences before the code that reads them runs.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Looper;

import com.privevex.server.ctsunion.App;
import com.zenralix.policy.PolicyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;
import java.util.HashSet;

import app.tracker.util.Tracker;
import com.zenralix.tracker.internal.receiver.AlarmActiveEventReceiver;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    /**
     * An event is kept with its own property and the tracker's (strict before consent: no network
     * fields); the local and the policy black lists drop events, and an empty policy list lifts it.
     */
    @Test
    public void eventsAreKeptWithTheirPropertiesUnlessBlackListed() throws Exception {
        // The test application is the app's own App class, whose updateBlackList is called below.
        App app = (App) RuntimeEnvironment.getApplication();
        // Emptied so that get(0) and the counts below see only this test's events.
        TrackedEvents.clear();
        TrackerFacade.trackWithProperty("event_tool_open", "tool", "battery");
        JSONObject kept = TrackedEvents.named("event_tool_open").get(0);
        assertEquals("battery", kept.getString("tool"));
        assertTrue(kept.getBoolean("is_verify"));
        assertTrue(kept.getBoolean("strict_verify_mode"));
        // No consent is given in this test, so user_allowed stays false and bssid is absent.
        assertFalse(kept.getBoolean("user_allowed"));
        // Robolectric runs in the test's own process, so the stored pid equals the test's.
        assertEquals(android.os.Process.myPid(), kept.getInt("pid"));
        assertFalse(kept.has("bssid"));

        // Adding to the config's local list takes effect on the next track call, with no reload.
        TrackerFacade.tracker.config.localBlackList.add("event_local");
        TrackerFacade.track("event_local");
        assertTrue(TrackedEvents.named("event_local").isEmpty());

        // commit writes synchronously, so updateBlackList reads the new set straight away.
        PolicyManager.get().getPreference("page_default").edit()
                .putStringSet("key_event_black_list", new HashSet<>(Collections.singleton("event_tool_open"))).commit();
        app.updateBlackList();
        TrackerFacade.trackWithProperty("event_tool_open", "tool", "wifi");
        // The count stays at 1, so the policy-listed event was dropped.
        assertEquals(1, TrackedEvents.named("event_tool_open").size());

        // Removing the key lifts the list again; the next wifi event is kept and the count reaches
        // 2.
        PolicyManager.get().getPreference("page_default").edit().remove("key_event_black_list").commit();
        app.updateBlackList();
        TrackerFacade.trackWithProperty("event_tool_open", "tool", "wifi");
        assertEquals(2, TrackedEvents.named("event_tool_open").size());
    }

    /** Wi-Fi broadcasts reach the tracker's receiver: a connection stores its BSSID and SSID, Wi-Fi off stores "unknown". */
    @Test
    public void wifiBroadcastsUpdateTheStoredNetwork() {
        App app = (App) RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setSSID("office");
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The action and extra names are the ones WifiManager uses for its network state change
        // broadcast.
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE").putExtra("networkInfo", network).putExtra("wifiInfo", wifi));
        // Broadcast receivers run on the main looper, so it is idled before the stored values are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("aa:bb:cc:dd:ee:ff", Tracker.InstanceHolder.INSTANCE.getPrefs().getString("bssid", ""));
        // Checked with contains, so any quoting around the stored name does not matter.
        assertTrue(Tracker.InstanceHolder.INSTANCE.getPrefs().getString("ssid", "").contains("office"));

        // A wifi_state of 1 is WifiManager.WIFI_STATE_DISABLED.
        app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unknown", Tracker.InstanceHolder.INSTANCE.getPrefs().getString("bssid", ""));
        assertEquals("unknown", Tracker.InstanceHolder.INSTANCE.getPrefs().getString("ssid", ""));
    }

    /** The tracker's repeating alarm reports event_active at most once per interval (2 h); other actions do nothing. */
    @Test
    public void activeAlarmReportsAtMostOncePerInterval() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = null;
        // Looks for the scheduled alarm whose action is the package name plus .action.report; the
        // last match wins. If none matches, alarm stays null and the next line throws.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(scheduled.operation).getSavedIntent();
            if ((app.getPackageName() + ".action.report").equals(intent.getAction())) {
                alarm = intent;
            }
        }
        // The alarm targets this receiver, so passing the saved intent to a new instance matches
        // what the system would deliver.
        assertEquals(AlarmActiveEventReceiver.class.getName(), alarm.getComponent().getClassName());
        // Lets the report made at start go first.
        Thread.sleep(300);
        TrackedEvents.clear();

        // The system delivers the alarm's broadcast to the receiver the manifest declares.
        Tracker.InstanceHolder.INSTANCE.getPrefs().edit()
                .putLong("tracker_latest_report_build_config_time", System.currentTimeMillis() - 3600_000L).commit();
        // One hour since the last report is under the 2 h interval, so nothing is reported.
        new AlarmActiveEventReceiver().onReceive(app, alarm);
        assertTrue(TrackedEvents.named("event_active").isEmpty());

        Tracker.InstanceHolder.INSTANCE.getPrefs().edit()
                .putLong("tracker_latest_report_build_config_time", System.currentTimeMillis() - 3 * 3600_000L).commit();
        // Three hours ago is past the interval, so this call reports once; the other action adds
        // nothing and the count stays 1.
        new AlarmActiveEventReceiver().onReceive(app, alarm);
        new AlarmActiveEventReceiver().onReceive(app, new Intent("other.action"));
        assertEquals(1, TrackedEvents.named("event_active").size());
        assertTrue(TrackedEvents.named("event_active").get(0).has("keep_alive_time"));
    }
}

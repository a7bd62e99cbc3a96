/*
 * Keeps the tracker's stored Wi-Fi BSSID, SSID and SIM status in step with system broadcasts. A
 * SIM state change starts a SimStatusTask on its own thread, and a wifi_state extra of 1 resets
 * both Wi-Fi values to unknown. A network state change for network type 1 stores the BSSID and
 * SSID taken from the broadcast. Every value ends up in the tracker's shared preferences.
 */
package app.tracker.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.text.TextUtils;

import app.tracker.util.TrackLogger;
import app.tracker.util.Tracker;

public class WifiInfoReceiver extends BroadcastReceiver {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the thread that runs the latest SimStatusTask, so onReceive can tell whether one is
     * still running.
     */
    public Thread updateThread;

    /**
     * Null or empty values are stored as unknown. Each key gets its own apply, so the two writes
     * are queued separately and persisted asynchronously.
     */
    public final void saveWifiInfo(String bssid, String ssid) {
        if (TextUtils.isEmpty(bssid)) {
            bssid = "unknown";
        }
        if (TextUtils.isEmpty(ssid)) {
            ssid = "unknown";
        }
        Tracker tracker = Tracker.InstanceHolder.INSTANCE;
        tracker.getPrefs().edit().putString("bssid", bssid).apply();
        tracker.getPrefs().edit().putString("ssid", ssid).apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean wifiClient = false;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WifiInfoUpdateReceiver action:");
        stringBuilder.append(intent.getAction());
        TrackLogger.log(stringBuilder.toString());
        if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
            // At most one SimStatusTask thread runs at a time; a broadcast that arrives while it
            // is alive is dropped, not queued.
            if (this.updateThread == null || !this.updateThread.isAlive()) {
                this.updateThread = new Thread(new SimStatusTask(this));
                this.updateThread.start();
            }
        } else if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
            int wifiState = DEFAULT_STATE;
            // A missing wifi_state extra yields DEFAULT_STATE, which is 0, so it never triggers
            // the reset.
            if (intent.getIntExtra("wifi_state", wifiState) == 1) {
                TrackLogger.log("WifiInfoUpdateReceiver clearWifiData");
                saveWifiInfo("unknown", "unknown");
            }
        }
        // This is a separate if rather than an else-if, but the three actions differ, so at most
        // one branch acts on a broadcast.
        if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
            Parcelable parcelableExtra = intent.getParcelableExtra("networkInfo");
            if (parcelableExtra != null) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    wifiClient = true;
                }
                // The network counts if it is either connected or merely available, but any
                // network type other than 1 returns without storing anything.
                boolean isWifiAvailable = networkInfo.isAvailable();
                if (networkInfo.getType() != 1) {
                    return;
                }
                if (wifiClient || isWifiAvailable) {
                    WifiInfo tempInfo = (WifiInfo) intent.getParcelableExtra("wifiInfo");
                    if (tempInfo != null) {
                        String bssid = tempInfo.getBSSID();
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("WifiInfoUpdateReceiver refreshWifiData bssid:");
                        stringBuilder2.append(bssid);
                        TrackLogger.log(stringBuilder2.toString());
                        // When the broadcast carries the address 02:00:00:00:00:00, the BSSID is
                        // read again from WifiManager's current connection info; if WifiManager is
                        // unavailable, that address is stored. The SSID always comes from the
                        // broadcast.
                        if ("02:00:00:00:00:00".equals(bssid)) {
                            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                            if (wifi != null) {
                                bssid = wifi.getConnectionInfo().getBSSID();
                            }
                            stringBuilder2 = new StringBuilder();
                            stringBuilder2.append("WifiInfoUpdateReceiver util get bssid:");
                            stringBuilder2.append(bssid);
                            TrackLogger.log(stringBuilder2.toString());
                        }
                        String ssid = tempInfo.getSSID();
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append("WifiInfoUpdateReceiver refreshWifiData ssid:");
                        stringBuilder3.append(ssid);
                        TrackLogger.log(stringBuilder3.toString());
                        saveWifiInfo(bssid, ssid);
                    }
                }
            }
        }
    }
}

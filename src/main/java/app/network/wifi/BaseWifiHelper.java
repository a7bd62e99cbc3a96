package app.network.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;
import com.privevex.server.ctsunion.function.network.FreWifiInfoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the networks of the last scan (wifiList) and tells the WifiStateListeners about the Wi-Fi
 * radio's state. One receiver, registered on the application context for the helper's lifetime,
 * follows the Wi-Fi state, the scan results and the connection.
 */
public class BaseWifiHelper {
    public final Context context;
    public final WifiManager wifiManager;
    /** One entry per network (see buildList), strongest first. Replaced whole on each refresh. */
    public final List<FreIWifiInfo> wifiList = new CopyOnWriteArrayList<>();
    public final List<WifiStateListener> listeners = new CopyOnWriteArrayList<>();

    public BaseWifiHelper(Context context) {
        Context app = context.getApplicationContext();
        this.context = app == null ? context : app;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        this.context.registerReceiver(new StateReceiver(), filter);
        refreshList();
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /** The same list as wifiList. */
    public List<FreIWifiInfo> getNetworks() {
        return wifiList;
    }

    /** A listener is kept once; it hears the next state change, not the current state. */
    public void addListener(WifiStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Rebuilds wifiList from the last scan, the current connection and the saved networks. */
    @SuppressLint("MissingPermission")
    public void refreshList() {
        List<FreIWifiInfo> list;
        if (!wifiManager.isWifiEnabled()) {
            list = Collections.emptyList();
        } else {
            List<WifiConfiguration> saved;
            try {
                saved = wifiManager.getConfiguredNetworks();
            } catch (SecurityException e) {
                saved = null;
            }
            list = buildList(wifiManager.getScanResults(), wifiManager.getConnectionInfo(), saved);
        }
        wifiList.clear();
        wifiList.addAll(list);
    }

    /**
     * One entry per key (SSID and whether secured): results of one network seen through several
     * access points are merged, keeping the strongest signal. Hidden networks (empty SSID) are left
     * out. The entry of the current connection is marked connected, saved networks carry their
     * network id. Sorted by SignalStrengthComparator, strongest first.
     */
    public static List<FreIWifiInfo> buildList(List<ScanResult> results, WifiInfo connection,
                                               List<WifiConfiguration> saved) {
        Map<String, FreIWifiInfo> byKey = new LinkedHashMap<>();
        if (results != null) {
            for (ScanResult result : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                FreWifiInfoImpl info = FreWifiInfoImpl.from(result);
                if (connection != null && TextUtils.equals(info.ssid, connection.getSSID())) {
                    info.connected = true;
                }
                if (saved != null) {
                    for (WifiConfiguration configuration : saved) {
                        if (TextUtils.equals(info.ssid, configuration.SSID)) {
                            info.saved = true;
                            info.networkId = configuration.networkId;
                            break;
                        }
                    }
                }
                FreIWifiInfo known = byKey.get(info.getKey());
                byKey.put(info.getKey(), known == null ? info : known.merge(info));
            }
        }
        List<FreIWifiInfo> list = new ArrayList<>(byKey.values());
        Collections.sort(list, SignalStrengthComparator.INSTANCE);
        return list;
    }

    /** The radio's state as WifiManager reports it in WIFI_STATE_CHANGED. */
    public static WifiState toWifiState(int wifiState) {
        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLING:
                return WifiState.ENABLING;
            case WifiManager.WIFI_STATE_ENABLED:
                return WifiState.ENABLED;
            case WifiManager.WIFI_STATE_DISABLING:
                return WifiState.DISABLING;
            case WifiManager.WIFI_STATE_DISABLED:
                return WifiState.DISABLED;
            default:
                return WifiState.UNKNOWN;
        }
    }

    public final class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                WifiState state = toWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_UNKNOWN));
                refreshList();
                for (WifiStateListener listener : listeners) {
                    listener.onStateChanged(state);
                }
            } else {
                refreshList();
            }
        }
    }
}

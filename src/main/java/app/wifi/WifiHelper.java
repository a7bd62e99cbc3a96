/*
 * Tracks Wi-Fi state and fans system broadcasts out to registered listeners. Loading the class
 * fetches the WifiManager and registers a WifiReceiver on the application context for state, scan,
 * network and supplicant broadcasts; onReceive wraps each event in an action object and
 * notifyListeners runs it on every listener. An authentication failure puts the failed SSID on a
 * blacklist of normalized names and removes its saved configuration, and after every broadcast the
 * connected SSID is taken off that list. The other static methods use the shared WifiManager to
 * query saved networks, the connection and link speeds.
 */
package app.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.common.CoroutineUtils;

import com.privevex.server.ctsunion.App;

import app.tracker.util.TrackLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class WifiHelper {
    /**
     * Read on an authentication failure as the SSID being joined; when null or empty the receiver
     * blames the current connection's SSID instead.
     */
    public static String ssid;
    /**
     * Must stay declared before context, because context is computed from INSTANCE; in the reverse
     * order getApp would receive null.
     */
    public static final WifiHelper INSTANCE = new WifiHelper();
    /**
     * Not synchronized; notifyListeners walks it with an iterator, so adding or removing a
     * listener from inside a callback throws ConcurrentModificationException.
     */
    public static final List<WifiListener> listeners = new ArrayList<>();
    public static final App context = CoroutineUtils.getApp(WifiHelper.INSTANCE);
    /** The same application, under the name the Wi-Fi list bindings read. */
    public static final App app = context;
    /**
     * Holds normalized SSIDs without quotes and without duplicates; filled on authentication
     * failures and cleared per SSID once that network is connected.
     */
    public static final List<String> blacklist = new ArrayList<>();
    /**
     * Null when the wifi service is not a WifiManager; each method here checks for that before
     * use.
     */
    public static WifiManager wifiManager;

    static {
        // Runs once when the class is loaded; the receiver is created inline and no reference is
        // kept, so it stays registered for the life of the application context.
        Object systemService = context.getSystemService("wifi");
        wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.SCAN_RESULTS");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        context.registerReceiver(new WifiReceiver(), filter);
    }

    /**
     * Asks the system to switch Wi-Fi on. Nothing happens while there is no WifiManager, and the
     * result of the request is not checked.
     */
    public static final void enableWifi() {
        if (wifiManager != null) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * The same request as enableWifi, under the name the Wi-Fi detail page uses.
     */
    public static final void openWifi() {
        enableWifi();
    }

    /**
     * just use while connection failed
     */
    public final void addToBlacklist(String s) {
        // A null s throws; a string of just two quote marks normalizes to empty and is ignored.
        // Home with or without surrounding quotes stores the single entry Home.
        if (s.length() == 0) {
            return;
        }
        String normalized = normalizeSsid(s);
        if (normalized == null || normalized.length() == 0) {
            return;
        }
        if (!blacklist.contains(normalized)) {
            blacklist.add(normalized);
        }
    }

    @SuppressLint("MissingPermission")
    public final void removeSavedNetwork(String ssid) {
        try {
            WifiManager manager = wifiManager;
            List<WifiConfiguration> list;
            if (manager == null) {
                list = null;
            } else {
                list = manager.getConfiguredNetworks();
            }
            if (list == null) {
                return;
            }
            for (WifiConfiguration configuration : list) {
                if (isSameSsid(configuration.SSID, ssid)) {
                    wifiManager.removeNetwork(configuration.networkId);
                    wifiManager.saveConfiguration();
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips the surrounding quotes of an SSID and maps the system's unknown SSID to a readable label.
     */
    public static String normalizeSsid(String s) {
        try {
            if (s == null || s.length() == 0) {
                return s;
            }
            // The system's placeholder for an unavailable SSID becomes a fixed label, so
            // isSameSsid treats any two such SSIDs as equal.
            if ("<unknown ssid>".equals(s)) {
                return "\u672a\u77e5";
            }
            // Only a matching pair is stripped: Home in quotes gives Home, a lone leading quote
            // stays. A one-character string of a single quote passes both tests, substring(1, 0)
            // throws, and the catch returns it unchanged.
            if (s.startsWith("\"") && s.endsWith("\"")) {
                return s.substring(1, s.length() - 1);
            }
            return s;
        } catch (Throwable e) {
            e.printStackTrace();
            return s;
        }
    }

    public static WifiInfo getConnectedInfo() {
        WifiManager manager = wifiManager;
        WifiInfo info;
        if (manager == null) {
            info = null;
        } else {
            info = manager.getConnectionInfo();
        }
        // Connected means the supplicant is not DISCONNECTED and an IPv4 address is assigned
        // (non-zero); a link still without an address gives null, as does a missing WifiManager.
        if (info != null && info.getSupplicantState() != SupplicantState.DISCONNECTED && info.getIpAddress() != 0) {
            return info;
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public static WifiConfiguration findConfiguration(String s) {
        try {
            if (wifiManager != null && s != null) {
                // A blacklisted SSID yields null even when a saved configuration exists, so a
                // network that failed authentication looks unsaved here until it connects and
                // leaves the blacklist.
                if (isBlacklisted(s)) {
                    return null;
                }
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                if (configuredNetworks == null || configuredNetworks.isEmpty()) {
                    return null;
                }
                // The first configuration whose SSID matches after normalization wins; any
                // exception gives null.
                for (WifiConfiguration configuration : configuredNetworks) {
                    if (isSameSsid(configuration.SSID, s)) {
                        return configuration;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Falls back to reflection and then to the active network's downstream bandwidth.
     */
    public static Integer getRxLinkSpeed(WifiInfo connected) {
        try {
            // getRxLinkSpeedMbps exists from Android 10, so on older systems this call throws
            // NoSuchMethodError and the fallbacks run.
            return connected.getRxLinkSpeedMbps();
        } catch (Throwable e) {
            e.printStackTrace();
            Integer speed = null;
            try {
                Method declaredMethod = connected.getClass().getDeclaredMethod("getRxLinkSpeedMbps");
                declaredMethod.setAccessible(true);
                Object result = declaredMethod.invoke(connected);
                // A result that is not an Integer leaves speed null and does not reach the
                // bandwidth fallback, which runs only when reflection throws.
                if (result instanceof Integer) {
                    speed = (Integer) result;
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            // Bandwidth arrives in kbps and integer division truncates to Mbps,
                            // e.g. 86500 becomes 86 and 900 becomes 0; no capabilities leaves
                            // null.
                            speed = networkCapabilities.getLinkDownstreamBandwidthKbps() / 1000;
                        }
                    }
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
            return speed;
        }
    }

    /**
     * Falls back to reflection and then to the active network's upstream bandwidth.
     */
    public static Integer getTxLinkSpeed(WifiInfo connected) {
        try {
            // Same three steps as getRxLinkSpeed, using the transmit method and the upstream
            // bandwidth, with the same conversion and null cases.
            return connected.getTxLinkSpeedMbps();
        } catch (Throwable e) {
            e.printStackTrace();
            Integer speed = null;
            try {
                Method declaredMethod = connected.getClass().getDeclaredMethod("getTxLinkSpeedMbps");
                declaredMethod.setAccessible(true);
                Object result = declaredMethod.invoke(connected);
                if (result instanceof Integer) {
                    speed = (Integer) result;
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            speed = networkCapabilities.getLinkUpstreamBandwidthKbps() / 1000;
                        }
                    }
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
            return speed;
        }
    }

    public static boolean isBlacklisted(String ssid) {
        // Null or empty is never blacklisted; other input is normalized first, so the system's
        // quoted form of Home matches the entry Home.
        if (ssid == null || ssid.length() == 0) {
            return false;
        }
        String normalized = normalizeSsid(ssid);
        if (normalized == null || normalized.length() == 0) {
            return false;
        }
        return blacklist.contains(normalized);
    }

    public static boolean isWifiEnabled() {
        WifiManager manager = wifiManager;
        return manager == null ? false : manager.isWifiEnabled();
    }

    public final void notifyListeners(Function1<? super WifiListener, Unit> action) {
        // Runs the action on every listener in registration order, on the caller's thread; for the
        // receiver that is the main thread, since it is registered without a handler.
        Iterator<WifiListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            action.invoke(iterator.next());
        }
    }

    public static boolean isSameSsid(String first, String second) {
        // Null-safe: two nulls are equal, and quoted and unquoted forms of the same name match.
        return Objects.equals(normalizeSsid(first), normalizeSsid(second));
    }

    /**
     * wifi更新的一些回调
     */
    public interface WifiListener {
        /**
         * ssid may be null or still quoted as the system reports it.
         */
        void onAuthenticationError(String ssid);

        void onScanResults();

        /**
         * ssid comes from the broadcast's extra info or, when that is empty, the current
         * connection, and may be null or quoted.
         */
        void onNetworkStateChanged(NetworkInfo.DetailedState state, String ssid);

        /**
         * state is the wifi_state extra, or 4 (WifiManager.WIFI_STATE_UNKNOWN) when absent.
         */
        void onWifiStateChanged(int state);
    }

    public static final class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            // Every broadcast, including an action outside the switch, ends with the blacklist
            // cleanup below.
            TrackLogger.log("WifiReceiver::onReceive:" + intent.getAction());
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "android.net.wifi.WIFI_STATE_CHANGED":
                        {
                            WifiHelper helper = WifiHelper.INSTANCE;
                            int wifiState = intent.getIntExtra("wifi_state", 4);
                            helper.notifyListeners(new WifiStateAction(wifiState));
                            break;
                        }
                    case "android.net.wifi.STATE_CHANGE":
                        {
                            WifiHelper helper = WifiHelper.INSTANCE;
                            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                            // A missing NetworkInfo or detailed state skips notification; break
                            // leaves only the switch, so the blacklist cleanup still runs.
                            if (networkInfo == null) {
                                break;
                            }
                            NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
                            if (detailedState == null) {
                                break;
                            }
                            // The holder exists before the SSID is settled; DetailedStateAction
                            // reads its element when invoked, after this block has filled it.
                            Ref.ObjectRef<String> ssidRef = new Ref.ObjectRef<>();
                            String extraInfo = networkInfo.getExtraInfo();
                            ssidRef.element = extraInfo;
                            // Null or empty extra info falls back to the current connection's
                            // SSID, which stays null without a WifiManager or connection info.
                            if (TextUtils.isEmpty(extraInfo)) {
                                WifiManager manager = WifiHelper.wifiManager;
                                String currentSsid = null;
                                if (manager != null) {
                                    WifiInfo connectionInfo = manager.getConnectionInfo();
                                    if (connectionInfo != null) {
                                        currentSsid = connectionInfo.getSSID();
                                    }
                                }
                                ssidRef.element = currentSsid;
                            }
                            helper.notifyListeners(new DetailedStateAction(detailedState, ssidRef));
                            break;
                        }
                    case "android.net.wifi.supplicant.STATE_CHANGE":
                        {
                            WifiHelper helper = WifiHelper.INSTANCE;
                            // 1: authentication failed
                            if (intent.getIntExtra("supplicantError", -1) == 1) {
                                String pendingSsid = WifiHelper.ssid;
                                // No SSID is pending, so the failure is pinned on the current
                                // connection: it is blacklisted and its saved configuration
                                // removed, then listeners get the SSID looked up again by
                                // SsidLookupAction.
                                if (pendingSsid == null || pendingSsid.length() == 0) {
                                    WifiManager manager = WifiHelper.wifiManager;
                                    if (manager != null) {
                                        WifiInfo connectionInfo = manager.getConnectionInfo();
                                        if (connectionInfo != null) {
                                            String currentSsid = connectionInfo.getSSID();
                                            if (currentSsid != null) {
                                                helper.addToBlacklist(currentSsid);
                                                helper.removeSavedNetwork(currentSsid);
                                            }
                                        }
                                    }
                                    helper.notifyListeners(SsidLookupAction.INSTANCE);
                                    break;
                                }
                                // Otherwise the pending SSID is blacklisted and removed before
                                // listeners run, so a findConfiguration call from a listener
                                // already returns null for it.
                                String storedSsid = WifiHelper.ssid;
                                if (storedSsid != null) {
                                    helper.addToBlacklist(storedSsid);
                                    helper.removeSavedNetwork(storedSsid);
                                }
                                helper.notifyListeners(StoredSsidAction.INSTANCE);
                            }
                            break;
                        }
                    case "android.net.wifi.SCAN_RESULTS":
                        WifiHelper.INSTANCE.notifyListeners(ScanResultsAction.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
            // A network that is connected now is no longer blacklisted
            WifiHelper helper = WifiHelper.INSTANCE;
            // Uses the same normalization as addToBlacklist, so the quoted Home from getSSID
            // removes the entry Home; nothing happens without a connection that has an IP address.
            WifiInfo info = helper.getConnectedInfo();
            if (info != null) {
                String connectedSsid = info.getSSID();
                if (connectedSsid != null && connectedSsid.length() != 0) {
                    String normalized = helper.normalizeSsid(connectedSsid);
                    if (normalized != null && normalized.length() != 0) {
                        WifiHelper.blacklist.remove(normalized);
                    }
                }
            }
        }
    }
}

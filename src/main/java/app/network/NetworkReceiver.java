/*
 * Broadcast receiver that reacts to two system actions. A connectivity change reporting a
 * connected, available Wi-Fi network calls the listener's onNetworkReady, but only while the
 * WifiProtectManager singleton is enabled. A Wi-Fi state change from enabling to enabled sets that
 * manager's showPending flag. The receiver remembers the last Wi-Fi state between broadcasts to
 * detect that transition, so one instance must see each state change in order. Other actions and
 * intents without an action are ignored.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监听网络连接与 Wi-Fi 状态变化的广播接收器
 */
public final class  NetworkReceiver extends BroadcastReceiver {

    /** 网络状态监听接口实例 */
    public NetworkListener listener;

    /** 前一个Wi-Fi状态 */
    public int previousWifiState;

    /** 当前Wi-Fi状态 */
    public int wifiState;

    /**
     * 构造函数
     * @param listener 网络监听器实例
     */
    public NetworkReceiver(NetworkListener listener) {
        this.listener = listener;
        // Both states start as UNKNOWN, so the first WIFI_STATE_CHANGED broadcast can never count
        // as an enabling-to-enabled transition.
        this.previousWifiState = WifiManager.WIFI_STATE_UNKNOWN;
        this.wifiState = WifiManager.WIFI_STATE_UNKNOWN;
    }

    /**
     * 广播接收回调方法
     * @param context 上下文
     * @param intent 包含广播信息的Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        String action = intent.getAction();
        if (action != null) {
            // The hash test only narrows the choice. The equals check after it confirms the exact
            // action, so another string with the same hash is not mistaken for it.
            int hashCode = action.hashCode();
            if (hashCode != -1875733435) {
                if (hashCode == -1172645946 && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                    // 当 Wi-Fi 连接建立时。
                    if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED &&
                            networkInfo.isAvailable() && networkInfo.getType() != ConnectivityManager.TYPE_MOBILE &&
                            networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        WifiProtectManager protectManager = WifiProtectManager.Companion.getInstance();
                        // Throws if the manager singleton is not available, instead of silently
                        // skipping the check.
                        Intrinsics.checkNotNull(protectManager);
                        if (protectManager.isEnabled()) {
                            NetworkListener networkListener = this.listener;
                            // A null listener is allowed; the ready event is then dropped.
                            if (networkListener != null) {
                                networkListener.onNetworkReady();
                            }
                        }
                    }
                }
            } else if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                // 当Wi-Fi状态发生变化时
                wifiState = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN);
                // With the platform constants, ENABLING (2) followed by ENABLED (3) sets the flag.
                // ENABLED arriving after DISABLED (1), or a repeated ENABLED, does not.
                if (wifiState == WifiManager.WIFI_STATE_ENABLED && previousWifiState == WifiManager.WIFI_STATE_ENABLING) {
                    // Wi-Fi 由开启中变为已开启时做标记
                    WifiProtectManager protectManager = WifiProtectManager.Companion.getInstance();
                    Intrinsics.checkNotNull(protectManager);
                    protectManager.setShowPending(true);
                }
                // Updated on every state broadcast, including ones that set no flag, so the next
                // broadcast compares against the latest state. A missing extra is stored as
                // UNKNOWN.
                previousWifiState = wifiState;
            }
        }
    }
}

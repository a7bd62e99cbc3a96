/*
 * Decides whether to show a Wi-Fi protection prompt, and keeps one shared instance created on
 * first use. The constructor gets the WifiManager, and init() registers a NetworkReceiver once for
 * Wi-Fi and connectivity broadcasts. shouldShowProtect() works out the current network name and
 * adds it to a stored name set. It allows a prompt only when showPending is set and more than an
 * hour has passed since the last stored prompt time, which it then updates.
 */
package app.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import app.core.config.AppGlobals

class WifiProtectManager(listener: NetworkListener?) {

    var wifiManager: WifiManager? = null
    var receiver: NetworkReceiver? = null
    var callback: NetworkListener? = null
    /**
     * A caller must set this to true before shouldShowProtect() can return true. It is cleared
     * after each true result, so one request gives at most one prompt.
     */
    var showPending = false

    init {
        // Here callback stays null, so registerReceiver() builds the receiver with null unless
        // callback is assigned before init() runs.
        wifiManager = AppGlobals.Accessors.context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        callback = null
    }

    /** Starts watching the Wi-Fi state; PrefsChangeListener calls it once strict verify mode is relaxed. */
    fun init() {
        registerReceiver()
    }

    /** NetworkReceiver tells its listener of a Wi-Fi connection only while Wi-Fi is switched on. */
    fun isEnabled(): Boolean = wifiManager?.isWifiEnabled == true

    // WIFI 连接状态监听
    fun registerReceiver() {
        // The receiver is checked before and after taking the instance lock, so calls from several
        // threads register only one receiver.
        if (receiver == null) {
            synchronized(this@WifiProtectManager) {
                if (receiver == null) {
                    receiver = NetworkReceiver(callback)
                    val filter = IntentFilter()
                    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION) // wifi开关
                    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION) // 连接上路由器或断开
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    AppGlobals.Accessors.context.registerReceiver(receiver, filter)
                }
            }
        }
    }

    fun shouldShowProtect(): Boolean {
        val accessors = AppGlobals.Accessors
        val stringSet =
            accessors.preferences.getStringSet("sp_wifi_store_name", HashSet())!!
        val showTime =
            accessors.preferences.getLong("sp_wifi_protect_show_time", 0)
        val currentTime = System.currentTimeMillis()
        // Gets the service again if the field was cleared, because the name lookup below needs it.
        if (wifiManager == null) {
            wifiManager = accessors.context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        var currentWifiName: String = if (wifiManager != null) {
            // 当前连接的WIFI
            val wifiInfo = wifiManager!!.connectionInfo
            // The name is read only while AppGlobals.initialized is false; in every other case the
            // code takes the unknown-name branch.
            if (wifiInfo != null && !AppGlobals.initialized) {
                // Quotes are removed before the check, so a quoted SSID "Home" becomes Home.
                if (!wifiInfo.ssid.replace("\"", "").contains(
                        "<unknown ssid>"
                    )
                ) {
                    wifiInfo.ssid.replace("\"", "")
                } else {
                    // wifiInfo.getSSID()返回<unknown ssid>时, 从连接信息获取
                    val cm = accessors.context.applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetInfo =
                        cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                    // wifi网络名称
                    val wifiSSID = activeNetInfo.extraInfo
                    // Rejects null, any value containing "null", and the unknown marker. A quoted
                    // extraInfo "Cafe" loses its first and last quote to give Cafe.
                    if (wifiSSID != null && !wifiSSID.contains("null") && !wifiSSID.contains(
                            "<unknown ssid>"
                        )
                    ) {
                        var result = wifiSSID
                        if (result.startsWith("\"")) {
                            result = result.substring(1)
                        }
                        if (result.endsWith("\"")) {
                            result = result.substring(0, result.length - 1)
                        }
                        result
                    } else "<unknown ssid>"
                }
            } else "<unknown ssid>"
        } else "<unknown ssid>"
        // Every unresolved case maps to one fixed label, so all unknown networks share a single
        // entry in the stored set.
        if (TextUtils.equals(
                currentWifiName,
                "<unknown ssid>"
            )
        ) {
            currentWifiName = "\u5f53\u524dWifi\u7f51\u7edc"
        }
        if (!stringSet.contains(currentWifiName)) {
            // Copies the set because the one returned by getStringSet must not be changed in
            // place. A name already in the set causes no write.
            val updatedSet = HashSet(stringSet).apply { add(currentWifiName) }
            accessors.preferences.edit()
                .putStringSet("sp_wifi_store_name", updatedSet).apply()
        }

        // 离上次间隔一小时才再次提示
        val THREE: Long = 1000 * 60 * 60 * 1 // 1小时
        // With showTime 0 (never shown), the difference is far above 3,600,000 ms, so a pending
        // prompt is allowed. With showTime 30 minutes ago, it is refused and showPending stays
        // true.
        return if (showPending && currentTime - showTime > THREE) {
            accessors.preferences.edit().putLong(
                "sp_wifi_protect_show_time",
                currentTime
            ).apply()
            showPending = false
            true
        } else false
    }

    companion object {
        @JvmField
        var instance: WifiProtectManager? = null

        /**
         * Creates the shared instance on first call, with a null listener, under the companion
         * lock. The public instance field can also be assigned directly.
         */
        fun getInstance(): WifiProtectManager? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WifiProtectManager(null)
                    }
                }
            }
            return instance
        }
    }
}

/*
 * Publishes Wi-Fi availability through the wifiAvailable LiveData and builds a description of the
 * current Wi-Fi network. On construction it registers with the WifiHelper singleton and checks the
 * active network once. Later listener events go through the same markConnected step, and onCleared
 * unregisters. The companion lookup prefers a matching entry from WifiHelper's network list and
 * otherwise builds one from the raw connection info.
 */
package app.network.evaluation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils

import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.function.network.FreIWifiInfo
import com.privevex.server.ctsunion.function.network.FreWifiInfoImpl

import androidx.lifecycle.MutableLiveData

import app.base.DefaultViewModel
import app.network.wifi.WifiHelper
import app.network.wifi.WifiState
import app.network.wifi.WifiStateListener

class WifiStateViewModel : DefaultViewModel(), WifiStateListener {

    /**
     * This class only ever sets it to true, and only through markConnected.
     */
    val wifiAvailable = MutableLiveData<Boolean>()

    init {
        // Paired with the removal in onCleared; without it the singleton would keep a reference to
        // this ViewModel after it is cleared.
        WifiHelper.getInstance().addListener(this)

        val appContext = App.getAppContext()
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 23 and later read the active network's capabilities, older versions use
        // activeNetworkInfo, and no active network yields false on either path.
        val isWifiConnected: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                connectivityManager.activeNetworkInfo?.let {
                    it.isConnected && it.type == ConnectivityManager.TYPE_WIFI
                } == true
            }

        if (!isWifiConnected) {
            markConnected()
        }
    }

    override fun onCleared() {
        super.onCleared()
        WifiHelper.getInstance().listeners.remove(this)
    }

    override fun onStateChanged(state: WifiState?) {
        when (state) {
            // Any other state, including null, leaves wifiAvailable unchanged.
            WifiState.DISABLED, WifiState.UNKNOWN -> markConnected()
            else -> {
            }
        }
    }

    fun markConnected() {
        // Skips a repeat post once the value is true, but postValue applies later, so two quick
        // calls can both post.
        if (wifiAvailable.value != true) {
            wifiAvailable.postValue(true)
        }
    }

    companion object {

        /** The same as getCurrentWifiInfo(), for callers that read it as a property. */
        val currentWifiInfo: FreIWifiInfo?
            @JvmName("currentWifiInfo") get() = getCurrentWifiInfo()

        @JvmStatic
        fun getCurrentWifiInfo(): FreIWifiInfo? {
            val wifiHelper: WifiHelper = WifiHelper.getInstance()
            val wifiInfo = wifiHelper.currentWifiInfo
            // Matches by SSID; if wifiInfo is null, TextUtils.equals matches the first network
            // whose ssid is also null.
            for (network in wifiHelper.networks) {
                if (TextUtils.equals(network.ssid, wifiInfo?.ssid)) {
                    return network
                }
            }
            if (wifiInfo != null) {
                val wifiImpl = FreWifiInfoImpl()
                wifiImpl.ssid = wifiInfo.ssid
                wifiImpl.name = wifiInfo.ssid
                wifiImpl.connected = true
                // WifiInfo keeps the IPv4 address as a little-endian int
                val ipAddress = wifiInfo.ipAddress
                wifiImpl.ipAddress =
                    String.format(
                        "%d.%d.%d.%d",
                        ipAddress and 0xff,
                        ipAddress shr 8 and 0xff,
                        ipAddress shr 16 and 0xff,
                        ipAddress shr 24 and 0xff
                    )
                return wifiImpl
            }
            return null
        }
    }
}

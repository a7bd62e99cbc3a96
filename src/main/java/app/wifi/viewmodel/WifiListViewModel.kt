/*
 * Keeps a Wi-Fi network list for the UI, rebuilt from scan results and the current connection. The
 * view model registers itself as a WifiHelper listener when created, and every listener callback
 * triggers loadWifiList. Each load runs on the IO dispatcher, removes duplicate SSIDs, assigns
 * each network a status from the connection, the connecting SSID or the blacklist, and posts the
 * list along with progress and indicator-offset values. Three derived LiveData turn the list into
 * view visibilities. A generation counter lets only the newest load's list reach wifiList, and
 * onCleared removes the listener.
 */
package app.wifi.viewmodel

import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.DefaultViewModel
import app.core.config.AppGlobals
import app.wifi.WifiHelper
import wifi.model.WifiListItem
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiListViewModel : DefaultViewModel(), WifiHelper.WifiListener {
    @JvmField val wifiList = MutableLiveData<List<WifiListItem>>()
    /**
     * Set on CONNECTING and cleared on CONNECTED, DISCONNECTED, FAILED or an authentication error.
     * It is read by loads running on the IO thread, which is why it is volatile.
     */
    @Volatile private var connectingSsid:String? =null
    /**
     * Incremented once per loadWifiList call; postIfLatest compares it with the value a load
     * captured when it started.
     */
    private val loadGeneration = AtomicInteger()
    @JvmField val lastUpdateTime = MutableLiveData<Long>()
    @JvmField val progressVisibility = MutableLiveData<Int>()
    @JvmField val indicatorOffset = MutableLiveData<Int>()
    /**
     * Visible only for a non-null, non-empty list; emptyVisibility below is its exact inverse.
     */
    @JvmField val wifiHintVisibility: LiveData<Int> = Transformations.map(wifiList) { value ->
        if (!value.isNullOrEmpty()) return@map View.VISIBLE
        return@map View.GONE
    }
    /**
     * Visible only when the list holds exactly one item; a null list or any other size gives GONE.
     */
    @JvmField val lockVisibility: LiveData<Int> = Transformations.map(wifiList) { value ->
        if (value?.size == 1) return@map View.VISIBLE
        return@map View.GONE
    }
    @JvmField val emptyVisibility: LiveData<Int> = Transformations.map(wifiList) { value ->
        if (!value.isNullOrEmpty()) return@map View.GONE
        return@map View.VISIBLE
    }

    /**
     * The contains check stops the same instance from being added twice; onCleared removes it
     * again.
     */
    init {
        if (!WifiHelper.listeners.contains(this)){
            WifiHelper.listeners.add(this)
        }
    }

    override fun onAuthenticationError(ssid: String?) {
        logMessage("pwdError:$ssid")
        // Clearing this means the failed network no longer shows as connecting (status 2) on the
        // reload that follows.
        connectingSsid=null
        loadWifiList(false)
    }

    override fun onScanResults() {
        logMessage("scanResultChanged")
        loadWifiList(false)

    }

    override fun onNetworkStateChanged(state: NetworkInfo.DetailedState, ssid: String?) {
        logMessage("networkStateChanged:$state")
        when (state) {
            NetworkInfo.DetailedState.CONNECTING -> {
                connectingSsid = WifiHelper.normalizeSsid(ssid)
            }
            NetworkInfo.DetailedState.CONNECTED,
            NetworkInfo.DetailedState.DISCONNECTED,
            NetworkInfo.DetailedState.FAILED -> {
                connectingSsid = null
            }
            else -> Unit
        }

        loadWifiList(false)

    }

    override fun onWifiStateChanged(wifiState: Int) {
        logMessage("wifiStateChanged:$wifiState")
        loadWifiList(false)
    }

    override fun onCleared() {
        super.onCleared()
        WifiHelper.listeners.remove(this)
    }



    fun loadWifiList(isFirstLoad:Boolean) {
        // Example: load A takes generation 1, then load B takes 2 before A finishes. When A
        // reaches postIfLatest it sees 2, not 1, and drops its list. Only wifiList is gated this
        // way; progress and indicator posts from stale loads still go through.
        val generation = loadGeneration.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO) {
            if (!WifiHelper.isWifiEnabled()) {
                progressVisibility.postValue(View.GONE)
                postIfLatest(generation, arrayListOf())
                return@launch
            }

            // If reading scan results throws, the load continues with an empty list, exactly as if
            // there were no results.
            val sss = try {
                WifiHelper.wifiManager?.scanResults ?: arrayListOf<ScanResult>()
            } catch (e: Throwable) {
                e.printStackTrace()
                arrayListOf<ScanResult>()
            }
            // Keep only the first scan result of each SSID
            val _sss = HashSet<String>()
            // HashSet.add returns false for an SSID it has already seen, so mm keeps scan order
            // with one entry per SSID.
            val mm = ArrayList<ScanResult>()
            sss.forEach {
                if(_sss.add(it.SSID)){
                    mm.add(it)
                }
            }
            val sss_final = mm.toList()
            val sss_size = sss_final.size
            logMessage("scan results size:$sss_size")
            // A fresh scan is requested when there are zero or one unique networks. Its results
            // arrive through onScanResults, which starts another load.
            if (sss_final.isEmpty() || sss_final.size  ==1) {
                WifiHelper.wifiManager?.startScan()
            }
            val info = WifiHelper.getConnectedInfo()
            // With no scan results, the list holds only the current connection, if there is one,
            // as status 1 with a fixed security label; otherwise it is empty.
            if (sss_final.isEmpty()) {
                val items = ArrayList<WifiListItem>()
                if (info != null) {

                    val level = info.rssi
                    val hasSavedPwd = WifiHelper.findConfiguration(info.ssid) != null
                    val ssid = WifiHelper.normalizeSsid(info.ssid)
                    val ssidName = info.ssid
                    val frequency = info.frequency
                    val ipAddress = info.ipAddress
                    val rxLinkSpeed = WifiHelper.getRxLinkSpeed(info)
                    val txLinkSpeed = WifiHelper.getTxLinkSpeed(info)
                    items.add(
                        WifiListItem(
                            level,
                            "未知",
                            hasSavedPwd,
                            ssid,
                            ssidName,
                            1,
                            frequency,
                            ipAddress,
                            rxLinkSpeed,
                            txLinkSpeed,
                            null
                        )
                    )
                }
                postIfLatest(generation, items)
                progressVisibility.postValue(View.GONE)
                return@launch
            }
              // The screen width is split evenly across the networks. For example, 1080 px with 4
              // networks gives wd 270, so a first load posts offsets 270, 540, 810 and 1080, then
              // the full width at the end. The list is non-empty here, so the division cannot be
              // by zero.
              val  width = AppGlobals.context.resources.displayMetrics.widthPixels
            val wd = width / sss_final.size


            var connectedItem: WifiListItem? = null
            val items = ArrayList<WifiListItem>()
            var offset = 0
            sss_final.forEach {
                offset += wd
                val finalOffset = offset
                if(isFirstLoad) {
                    indicatorOffset.postValue(finalOffset)
                }

                var frequency: Int? = null
                var ipAddress: Int? = null
                var rxLinkSpeed: Int? = null
                var txLinkSpeed: Int? = null
                // Status values: 1 means connected, 2 connecting, 3 blacklisted and 4 otherwise. A
                // connected match is checked before a connecting match, and only a connected item
                // gets frequency, IP address and link speeds.
                var status = 4
                var isConnected = false
                if (info != null && WifiHelper.normalizeSsid(info.ssid) == WifiHelper.normalizeSsid(it.SSID)) {
                    frequency = info.frequency
                    ipAddress = info.ipAddress
                    rxLinkSpeed = WifiHelper.getRxLinkSpeed(info)
                    txLinkSpeed = WifiHelper.getTxLinkSpeed(info)
                    isConnected = true
                    status = 1
                } else if (WifiHelper.normalizeSsid(it.SSID) == WifiHelper.normalizeSsid(connectingSsid)) {
                    isConnected = true
                    status = 2
                } else {
                    if (WifiHelper.isBlacklisted(WifiHelper.normalizeSsid(it.SSID))) {
                        status = 3
                    }
                }
                val hasSavedPwd = WifiHelper.findConfiguration(it.SSID) != null
                val level = it.level
                val capabilities = it.capabilities
                // Capabilities are upper-cased before matching. Both WPA-PSK and WPA2-PSK give
                // "WPA/WPA2"; a string such as "[WPA2-PSK-CCMP][ESS]" gives "WPA2"; empty
                // capabilities, or ones with neither mode, give null.
                val security = if (capabilities == null || capabilities.isEmpty()) {
                    null
                } else {
                    val securityModes = capabilities.uppercase(Locale.getDefault())
                    val isWpa = securityModes.contains("WPA-PSK")
                    val isWpa2 = securityModes.contains("WPA2-PSK")
                    if (isWpa2 && isWpa) {
                        "WPA/WPA2"
                    } else if (isWpa) {
                        "WPA"
                    } else if (isWpa2) {
                        "WPA2"
                    } else {
                        null
                    }
                }

               val item = WifiListItem(
                    level,
                    security,
                    hasSavedPwd,
                    WifiHelper.normalizeSsid(it.SSID),
                    it.SSID,
                    status,
                    frequency,
                    ipAddress,
                    rxLinkSpeed,
                    txLinkSpeed,
                    it.capabilities,
                )
                items.add(item)
                // If one network is connected and another is connecting, whichever comes later in
                // scan order becomes connectedItem.
                if (isConnected) {
                  connectedItem=  item
                }
            }
            // Move the connected or connecting network to the top
            if(connectedItem!=null){
                // Moving the item to index 0 leaves every other item in scan order.
                items.remove(connectedItem)
                items.add(0,connectedItem!!)
            }
            postIfLatest(generation, items)
            progressVisibility.postValue(View.GONE)

            if(isFirstLoad){
                indicatorOffset.postValue(width)
            }
        }
    }

    /**
     * Logs at error level under a fixed tag; a null message is logged as "null".
     */
    fun logMessage(message: String?) {
        Log.e("sss", message.toString())
    }

    private fun postIfLatest(generation: Int, items: List<WifiListItem>) {
        // The compare and the post happen under one lock, so a list from a superseded load is
        // discarded rather than overwriting a newer one.
        synchronized(loadGeneration) {
            if (generation == loadGeneration.get()) {
                wifiList.postValue(items)
            }
        }
    }


}

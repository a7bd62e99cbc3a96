/*
 * Measures mobile and Wi-Fi signal and posts both readings together as one ToolProgressBean to
 * signalState. onStart registers a Wi-Fi state listener. Each state change records whether Wi-Fi
 * is enabled, rebuilds both readings, and on ENABLED schedules refreshTask three seconds later;
 * onCleared removes the listener and any pending task. For each source, refreshSignals picks a
 * text, a flag code, a showDef marker and a 0..1 progress, based on SIM or connection state,
 * permissions and the measured dBm. initStorage separately starts the shared media scans.
 */
package app.home.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.net.wifi.WifiManager
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.base.ContextViewModel
import app.device.signal.CellSignalMonitor
import app.device.signal.LocationHelper
import app.media.scan.MediaScanViewModel
import app.common.hasPermission
import app.common.isWifiConnected
import app.network.wifi.WifiHelper
import app.network.wifi.WifiState
import app.network.wifi.WifiStateListener
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SignalViewModel : ContextViewModel(){
    /**
     * Updated with postValue, so refreshSignals may run off the main thread.
     */
    val signalState = MutableLiveData<ToolProgressBean>()
    val secondarySignalState = MutableLiveData<ToolProgressBean>()
    val refreshEvent = MutableLiveData<Boolean>();
    /**
     * Only isRecent reads this map; no code here writes to it.
     */
    @JvmField val lastCallTimes = mutableMapOf<String, Long>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with a delay by the Wi-Fi listener and removed again in onCleared, so no run is left
     * pending after the model is cleared.
     */
    private val refreshTask = OwnerRunnable(this)
    fun onStart() {
        WifiHelper.getInstance().addListener(
                wifiStateListener
        )

    }

    override fun onCleared() {
        // Removes the listener straight from WifiHelper's listener collection, undoing the
        // registration made in onStart.
        WifiHelper.getInstance().listeners.remove(wifiStateListener)
        mainHandler.removeCallbacks(refreshTask)
        super.onCleared()
    }

    /**
     * hasWifiConnected is declared further down but is read only inside the callback, by which
     * time construction has initialized it.
     */
    val wifiStateListener = object : WifiStateListener {
        override fun onStateChanged(state: WifiState) {
            Timber.d("FreOnWifiStateChangeListener::$state")
            // The flag must be set before refreshSignals, because getLinkedWifiLevel reads it to
            // decide whether to ask WifiManager for an RSSI.
            hasWifiConnected.set(state == WifiState.ENABLED)
            refreshSignals()
            // Any pending refresh is cancelled first, so at most one is queued, and only ENABLED
            // queues a new one.
            mainHandler.removeCallbacks(refreshTask)
            if (state == WifiState.ENABLED) {
                mainHandler.postDelayed(refreshTask, 3000)
            }
            // refreshEvent fires only for ENABLED and DISABLED; any other state still rebuilds the
            // readings but sends no event.
            if (state == WifiState.ENABLED || state == WifiState.DISABLED){
                refreshEvent.postValue(true);
            }
        }
    }
    /**
     * Flag codes for mobile: 1 means no SIM, 4 means a permission or location is missing, 6 means
     * there is no reading and 3 means a dBm was measured. For Wi-Fi: 1 means not connected, 5
     * means a permission is missing, 7 means no RSSI and 2 means an RSSI was read.
     */
    fun refreshSignals() {
        val context = getContext() ?: return
        val mobile = ToolProgressBean.Node()
        val locationAvailable: Boolean = LocationHelper.isLocationAvailable(context)
        val phoneStateGranted: Boolean =
            hasPermission(context, Manifest.permission.READ_PHONE_STATE)
        // Both readings need location to be available and READ_PHONE_STATE to be granted; without
        // them, each source shows only the generic strength text.
        val showTelePermission = locationAvailable && phoneStateGranted
        val telephonyManager =
            context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // An unknown SIM state is treated the same as an absent SIM.
        if (simState == TelephonyManager.SIM_STATE_UNKNOWN || simState == TelephonyManager.SIM_STATE_ABSENT) {
            mobile.content = SpanTextBuilder.buildTitleWithHint(
                "移动信号：",
                "未插卡",
                context
            )
            mobile.flag = 1
            mobile.progress = 0.0f
        } else {
            if (!showTelePermission) {
                mobile.content = SpanTextBuilder.buildStrengthText(
                    "移动信号：",
                    context
                )
                // progress is not set in this branch, so the Node keeps its default value.
                mobile.showDef = true
                mobile.flag = 4
            } else {
                val tm =
                    context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var simInfo: CellSignalMonitor.SimInfo? = null
                try {
                    // Without fine location, the cached value from CellSignalMonitor is used. With
                    // it, the first registered cell is converted by type; an unmatched type, or no
                    // registered cell, gives null.
                    simInfo = if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        CellSignalMonitor.getCachedInfo()
                    } else {
                        val allCellInfo: MutableList<CellInfo> = tm.allCellInfo
                        val registeredInfo =
                            allCellInfo.firstOrNull { it.isRegistered }
                        when (registeredInfo) {
                            is CellInfoLte -> CellSignalMonitor.SimInfo(registeredInfo.getCellSignalStrength().dbm)
                            is CellInfoCdma -> CellSignalMonitor.SimInfo(registeredInfo.getCellSignalStrength().dbm)
                            is CellInfoWcdma -> CellSignalMonitor.SimInfo(registeredInfo.getCellSignalStrength().dbm)
                            is CellInfoGsm -> CellSignalMonitor.SimInfo(registeredInfo.getCellSignalStrength().dbm)
                            else -> {
                                // CellInfoNr exists only from API 29, so the NR case is checked
                                // behind the version test.
                                if (Build.VERSION.SDK_INT >= 29 && registeredInfo is CellInfoNr) {
                                    CellSignalMonitor.SimInfo(CellSignalMonitor.getNrDbm(registeredInfo))
                                } else {
                                    null
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This branch reuses the no-SIM hint text but sets flag 6 and showDef, which tells
                // it apart from the real no-SIM case (flag 1).
                if (simInfo == null) {
                    mobile.content = SpanTextBuilder.buildTitleWithHint(
                        "移动信号：",
                        "未插卡",
                        context
                    )
                    mobile.showDef = true
                    mobile.flag = 6
                } else {
                    mobile.flag = 3
                    // A null dBm becomes 0, which is at least -60 and so gives full progress 1.0;
                    // -85 dBm gives (-85 + 110) / 50 = 0.5.
                    val signal = simInfo.dbm ?: 0
                    mobile.content = SpanTextBuilder.buildSignalText(
                        "移动信号：",
                        signal,
                        context
                    )
                    mobile.showDef = false
                    // Maps -110..-60 dBm onto 0..1
                    mobile.progress =
                        if (signal <= -110) 0.0f else if ((signal >= -60)) 1.0f else ((signal + 110).toFloat() / 50.0f)
                }
            }
        }
        val wifi = ToolProgressBean.Node()
        if (!isWifiConnected(context)) {
            wifi.content = SpanTextBuilder.buildTitleWithHint(
                "WiFi信号：", "未连接WiFi", context
            )
            wifi.progress = 0.0f
            wifi.flag = 1
        } else {
            if (!showTelePermission) {
                wifi.content = SpanTextBuilder.buildStrengthText(
                    "WiFi信号：",
                    context
                )
                wifi.showDef = true
                wifi.flag = 5
            } else {
                // The level is null until the listener has seen ENABLED, so a connection seen by
                // isWifiConnected can still end in flag 7.
                val level = getLinkedWifiLevel(context)
                Timber.d("FreOnWifiStateChangeListener::level::$level")
                if (level == null) {
                    wifi.content = SpanTextBuilder.buildTitleWithHint(
                        "WiFi信号：",
                        "未连接WiFi",
                        context
                    )
                    wifi.showDef = true
                    wifi.flag = 7
                } else {
                    // The RSSI is mapped over -90..-60 dBm: -75 gives (-75 + 90) / 30 = 0.5, and
                    // -95 is clamped to 0.
                    wifi.flag = 2
                    wifi.showDef = false
                    wifi.content = SpanTextBuilder.buildSignalText(
                        "WiFi信号：", level, context
                    )
                    // Maps -90..-60 dBm onto 0..1
                    wifi.progress =
                        if (level <= -90) 0.0f else if ((level >= -60)) 1.0f else ((level + 90).toFloat() / 30.0f)
                }
            }
        }
        signalState.postValue(
            ToolProgressBean(
                mobile,
                wifi
            )
        )
    }

    /**
     * The listener sets this flag and getLinkedWifiLevel reads it; it starts false.
     */
    val hasWifiConnected:AtomicBoolean = AtomicBoolean(false);
    /**
     * Returns the connection's RSSI in dBm as the level, or null when the flag is false or
     * WifiManager gives no connection info.
     */
    private fun getLinkedWifiLevel(context: Context):Int? {
        Timber.d("FreOnWifiStateChangeListener::getLinkedWifiLevel::hasWifiConnected::${hasWifiConnected.get()}")

        val wifiInfo = if (hasWifiConnected.get()) {
            val mWifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            mWifiManager.getConnectionInfo()
        } else null
        if (wifiInfo != null) {
            wifiInfo.getFrequency();
            val wifiRssi = wifiInfo.getRssi();
            return wifiRssi
        } else {
            return null
        }

    }
    /**
     * Returns false both when the type has no entry and when its stored time is zero or negative.
     */
    fun isRecent(type: String): Boolean {
        val time = lastCallTimes[type] ?: return false
        return time > 0
    }


    /**
     * Returns without scanning when there is no context or WRITE_EXTERNAL_STORAGE is not granted.
     * Otherwise it checks the Android directory first, then starts each media load in turn on the
     * shared scan model.
     */
    fun initStorage() {
        val context = getContext() ?: return;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

                MediaScanViewModel.SHARED.apply {
                    checkAndroidDirStale()
                    loadBigFileMedia()
                    loadDocumentMedia()
                    loadVideoMedia()
                    loadPhotoMedia()
                    loadDuplicateMedia()
                }
    }

}

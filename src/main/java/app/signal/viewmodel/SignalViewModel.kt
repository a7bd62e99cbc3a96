/*
 * Holds UI state for a two-page signal screen, cellular and WiFi. Raw MutableLiveData inputs
 * (page, dual-SIM info, WiFi state, page flag) feed derived LiveData for button enablement, alpha,
 * visibility and tab icons. The view model joins the shared WiFi listener list on creation and
 * leaves it on clear. While the WiFi page shows, WiFi events rerun loadWifi, which builds a
 * SignalInfoState from the current connection.
 */
package app.signal.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.DefaultViewModel
import app.core.config.AppGlobals
import app.device.signal.CellSignalMonitor
import app.signal.state.SignalInfoState
import app.wifi.WifiHelper
import app.wifi.WifiHelper.WifiListener
import com.privevex.server.ctsunion.R
import kotlinx.coroutines.launch

/**
 * The button's source follows the page: on the WiFi page it is sim2Enabled, on page 0 it is
 * sim1Visible, otherwise sim2Visible. isWifiPage is read only when liveCurrentPage emits, and a
 * disabled button gets alpha 99/256, about 0.39.
 */
class SignalViewModel : DefaultViewModel(), WifiListener {

    /** 当前页码 */
    val liveCurrentPage = MutableLiveData<Int>()

    /** 手机双卡信息 */
    val liveSignalInfo = MutableLiveData<SimInfo>()

    /** WiFi状态 */
    val signalInfoState = MutableLiveData<SignalInfoState>()

    /** 是否为 WiFi 页面 */
    @JvmField
    val isWifiPage = MutableLiveData<Boolean>()

    /** 上次更新的时间 */
    @JvmField
    val lastUpdateTime = MutableLiveData<Long>()

    /** 当前是哪个页面 */
    @JvmField
    var pageIndex = 1

    /** 切换按钮的状态 */
    @JvmField
    val liveBtnEnable: LiveData<Boolean> = Transformations.switchMap(liveCurrentPage) { page ->
        if (isWifiPage.value == true) sim2Enabled else if (page == 0) sim1Visible else sim2Visible
    }

    /** 切换按钮透明度 */
    @JvmField
    val btnAlpha: LiveData<Float> = Transformations.map(liveBtnEnable) { enable -> if (enable) 1F else 99 / 256F }

    /** wifi 当wifi页面的时候显示，当手机信号页面的时候隐藏 */
    @JvmField
    val wifiVisibility: LiveData<Int> = Transformations.map(isWifiPage) { visible ->
        if (visible) View.VISIBLE else View.GONE
    }

    @JvmField
    val offsetSupplier = lazy {
        if ("ctsunion" == "anzhi") 8 else 0
    }

    /** 图标数据 */
    @JvmField
    val sim1Icon: LiveData<Drawable> = Transformations.map(liveCurrentPage) { page ->
        ContextCompat.getDrawable(
            AppGlobals.context,
            if (page == 1) R.mipmap.icon_signal_selected else R.mipmap.icon_signal_normal
        )
    }

    /**
     * This mirrors sim1Icon: page 1 highlights the signal tab, and any other value, including 0,
     * highlights WiFi.
     */
    @JvmField
    val sim2Icon: LiveData<Drawable> = Transformations.map(liveCurrentPage) { page ->
        ContextCompat.getDrawable(
            AppGlobals.context,
            if (page == 1) R.mipmap.icon_wifi_normal else R.mipmap.icon_wifi_selected
        )
    }

    /** 可见性 */
    @JvmField
    val sim1Visible: LiveData<Boolean> = Transformations.map(liveSignalInfo) { info -> info?.sim1State?.hasSim == true }
    @JvmField
    val sim2Visible: LiveData<Boolean> = Transformations.map(liveSignalInfo) { info -> info?.sim2State?.hasSim == true }
    /**
     * This is true only once loadWifi found current WiFi info; a null info disables it.
     */
    @JvmField
    val sim2Enabled: LiveData<Boolean> = Transformations.map(signalInfoState) { info -> info?.info != null }

    init {
        // The check avoids registering twice, which would deliver each event twice.
        if (!WifiHelper.listeners.contains(this)) {
            WifiHelper.listeners.add(this)
        }
    }

    /**
     * The arguments are ignored, and nothing happens on the cellular page.
     */
    override fun onNetworkStateChanged(state: NetworkInfo.DetailedState?, ssid: String?) {
        if (isWifiPage.value == true) {
            loadWifi()
        }
    }

    override fun onWifiStateChanged(state: Int) {
        if (isWifiPage.value == true) {
            loadWifi()
        }
    }

    override fun onAuthenticationError(ssid: String?) {
    }

    override fun onScanResults() {
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the shared list would keep calling into a cleared view model.
        WifiHelper.listeners.remove(this)
    }

    fun loadWifi() {
        // viewModelScope runs on the main thread, so value is set directly, and the job is
        // cancelled on clear.
        viewModelScope.launch {
            // With no current WiFi, info is null but a state is still emitted, so observers see
            // the disconnect.
            val info = app.network.wifi.WifiHelper.getInstance().getCurrentWifiInfo()?.let {
                CellSignalMonitor.SignalData().apply {
                    // Strength comes from WifiManager's RSSI, not the object above; a null
                    // connectionInfo leaves dbm null.
                    dbm = (AppGlobals.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                        .connectionInfo?.rssi
                    carrier = WifiHelper.normalizeSsid(it.ssid)
                    netType = "WiFi"
                }
            }
            // Index 3 marks WiFi, apart from slots 1 and 2 in loadSimInfo.
            signalInfoState.value = SignalInfoState(
                this@SignalViewModel,
                info,
                3
            )
        }
    }

    /**
     * Equality and hash use both slots; for example, hashes 1 and 2 give 31*1+2 = 33.
     */
    class SimInfo(
        @JvmField
        val sim1State: SignalInfoState,
        @JvmField
        val sim2State: SignalInfoState
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SimInfo) return false

            if (sim1State != other.sim1State) return false
            if (sim2State != other.sim2State) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sim1State.hashCode()
            result = 31 * result + sim2State.hashCode()
            return result
        }

        override fun toString(): String {
            return "SimInfo(sim1State=$sim1State, sim2State=$sim2State)"
        }
    }
}

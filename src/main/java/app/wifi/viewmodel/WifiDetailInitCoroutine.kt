/*
 * Builds the detail rows for one network and publishes them through the view model's LiveData. It
 * first posts the network name, then turns signal level, frequency, encryption, a fixed privacy
 * text, IP address and both link speeds into rows of drawable, label and value. The finished list
 * is posted once at the end. postValue lets the block run off the main thread.
 */
package app.wifi.viewmodel

import android.text.format.Formatter
import com.privevex.server.ctsunion.R
import kotlin.coroutines.Continuation
import kotlin.math.abs
import wifi.model.WifiDetailItem
import wifi.model.WifiListItem
import kotlinx.coroutines.CoroutineScope

/** Launch block that fills the detail rows of one network; Java passes it to a launch call. */
class WifiDetailInitCoroutine(
    private val viewModel: WifiDetailViewModel,
    private val model: WifiListItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wifiNameLiveData.postValue(model.wifiName)

        val items = mutableListOf<WifiDetailItem>()

        // The absolute value is bucketed, so -45 and 45 both give "强", -80 falls under 90 and
        // gives "弱", and anything from 90 up gives "微弱".
        val sigStr = when {
            abs(model.sigLevel) < 50 -> "强"
            abs(model.sigLevel) < 75 -> "中"
            abs(model.sigLevel) < 90 -> "弱"
            else -> "微弱"
        }

        items.add(WifiDetailItem(R.drawable.ic_fre_wifi_signal, "信号强度", sigStr))
        // The fraction is kept: 2437 gives "2.437GHz", 5180 gives "5.18GHz". A null
        // field here and below shows "未知".
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_freq,
                "频率",
                model.frequency?.let { "${it / 1000.0}GHz" } ?: "未知"
            )
        )
        // A null encryption shows "无" rather than "未知".
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_safety,
                "安全性",
                model.encryption ?: "无"
            )
        )
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_hide,
                "隐私",
                "使用随机MAC"
            )
        )
        // Formatter.formatIpAddress reads the int low-order byte first, so the stored value must
        // be in that order.
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_ip,
                "IP地址",
                model.ip?.let { Formatter.formatIpAddress(it) } ?: "未知"
            )
        )
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_upload,
                "传输连接速度",
                model.txLinkSpeedMbps?.let { "${it}Mbps" } ?: "未知"
            )
        )
        items.add(
            WifiDetailItem(
                R.drawable.ic_fre_wifi_download,
                "接收连接速度",
                model.rxLinkSpeedMbps?.let { "${it}Mbps" } ?: "未知"
            )
        )

        // Only the full list is posted, so observers never see a partial set of rows.
        viewModel.detailItems.postValue(items)
    }

}

package app.wifi.viewmodel

import com.example.app.main.ui.wifi.item.WifiDetailViewModel
import wifi.model.WifiListItem

/**
 * Posts a WifiDetailViewModel for the chosen network, so this can be called from any thread.
 */
internal fun StateViewModel.initWifiPwd(model: WifiListItem) {
    result.postValue(WifiDetailViewModel(model,this))
}

package app.wifi.viewmodel

import com.example.app.main.ui.wifi.item.WifiDetailViewModel
import wifi.model.WifiListItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a WifiDetailViewModel for the chosen network, so this can be called from any thread.
 */
internal fun StateViewModel.initWifiPwd(model: WifiListItem) {
    resultLiveData.postValue(WifiDetailViewModel(model,this))
}

/** Launch block that runs initWifiPwd(item) on the view model; Java passes it to a launch call. */
class InitWifiPwdCoroutine(
    private val viewModel: StateViewModel,
    private val item: WifiListItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initWifiPwd(item)
}

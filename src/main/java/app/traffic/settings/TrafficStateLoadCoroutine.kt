/*
 * Publishes a new TrafficSettingUiState, built from the saved warning traffic amount and unit,
 * into the view model's wifiStatus.
 */
package app.traffic.settings

import traffic.ui.TrafficWarnSettings
import traffic.ui2.TrafficSettingUiState

suspend fun TrafficStateLoadCoroutine(viewModel: TrafficWarnViewModel) {

    viewModel.wifiStatus.value = TrafficSettingUiState(
        viewModel,
        TrafficWarnSettings.getWarnTraffic(), TrafficWarnSettings.getWarnUnit()
    )
}

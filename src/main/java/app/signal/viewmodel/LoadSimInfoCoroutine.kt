package app.signal.viewmodel

import app.device.signal.CellSignalMonitor
import app.signal.state.SignalInfoState

/**加载手机信息 */
internal fun SignalViewModel.loadSimInfo() {
    // Slot 1 is built from lastSimInfoAlt and slot 2 from lastSimInfoRef, both read once per call.
    val sim1 = SignalInfoState(
        viewModel = this,
        simInfo = CellSignalMonitor.lastSimInfoAlt.get(),
        simType = 1
    )
    val sim2 = SignalInfoState(
        viewModel = this,
        simInfo = CellSignalMonitor.lastSimInfoRef.get(),
        simType = 2
    )
    // This uses setValue, so it must run on the main thread.
    liveSignalInfo.value = SignalViewModel.SimInfo(sim1, sim2)
}

package app.signal.viewmodel

import app.device.signal.CellSignalMonitor
import app.signal.state.SignalInfoState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**加载手机信息 */
internal fun SignalViewModel.loadSimInfo() {
    // Slot 1 is built from lastSimInfoAlt and slot 2 from lastSimInfoRef, both read once per call.
    val sim1 = SignalInfoState(
        this,
        CellSignalMonitor.lastSimInfoAlt.get(),
        1
    )
    val sim2 = SignalInfoState(
        this,
        CellSignalMonitor.lastSimInfoRef.get(),
        2
    )
    // This uses setValue, so it must run on the main thread.
    liveSignalInfo.value = SignalViewModel.SimInfo(sim1, sim2)
}

/** Launch block that runs loadSimInfo() on the view model; Java passes it to a launch call. */
class LoadSimInfoCoroutine(private val viewModel: SignalViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSimInfo()
}

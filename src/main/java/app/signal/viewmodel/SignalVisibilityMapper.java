/*
 * Returns TRUE only when both cards report valid info; a null pair or any missing or invalid card
 * gives FALSE. It selects one state in the branch below, then reads that state's valid flag.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;
import app.device.signal.CellSignalMonitor;
import app.signal.state.SignalInfoState;

public final class SignalVisibilityMapper implements Function {
    public final SignalViewModel viewModel;

    public SignalVisibilityMapper(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo) obj;
        if (simInfo != null) {
            SignalInfoState state = simInfo.sim1State;
            CellSignalMonitor.SimInfo simInfo1 = state.info;
            CellSignalMonitor.SimInfo simInfo2;
            // Trace: both valid picks card 2 and gives TRUE; card 1 valid with card 2 invalid
            // picks card 2 and gives FALSE; card 1 invalid with card 2 valid keeps card 1 and
            // gives FALSE. simInfo2 is assigned only when card 1 is not valid.
            if (simInfo1 != null && simInfo1.valid || (simInfo2 = simInfo.sim2State.info) == null || !simInfo2.valid) {
                state = simInfo.sim2State;
            }
            CellSignalMonitor.SimInfo selected = state.info;
            if (selected == null) {
                return Boolean.FALSE;
            }
            return selected.valid ? Boolean.TRUE : Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}

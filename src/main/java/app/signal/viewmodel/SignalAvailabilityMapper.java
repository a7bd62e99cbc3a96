/*
 * Returns TRUE when at least one card has valid info. It keeps sim1State unless that card's info
 * is null or invalid and sim2State's info is valid, then uses the kept state's valid flag. A null
 * pair gives FALSE; sim1State itself must be non-null.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;
import app.device.signal.CellSignalMonitor;
import app.signal.state.SignalInfoState;

public final class SignalAvailabilityMapper implements Function {
    public final SignalViewModel viewModel;

    public SignalAvailabilityMapper(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo) obj;
        if (simInfo != null) {
            SignalInfoState state = simInfo.sim1State;
            CellSignalMonitor.SimInfo simInfo1 = state.info;
            // Fall back to the second card when the first one is not usable
            if (simInfo1 == null || !simInfo1.valid) {
                SignalInfoState state2 = simInfo.sim2State;
                CellSignalMonitor.SimInfo simInfo2 = state2.info;
                if (simInfo2 != null && simInfo2.valid) {
                    state = state2;
                }
            }
            // At this point selected is card 2 only when card 1 lacks valid info and card 2 has
            // it, so FALSE means neither card has valid info.
            CellSignalMonitor.SimInfo selected = state.info;
            if (selected == null) {
                return Boolean.FALSE;
            }
            return selected.valid ? Boolean.TRUE : Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}

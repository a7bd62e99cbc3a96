/*
 * Picks a field of the view model for the current page. When isWifiPage holds TRUE it returns
 * sim2Enabled; otherwise it returns sim1Visible for index 0 and sim2Visible for any other or null
 * index. It builds no drawable here.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableSelector implements Function {
    public final SignalViewModel viewModel;

    public DrawableSelector(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        return Intrinsics.areEqual(viewModel.isWifiPage.getValue(), Boolean.TRUE) ? viewModel.sim2Enabled : (num != null && num.intValue() == 0) ? viewModel.sim1Visible : viewModel.sim2Visible;
    }
}

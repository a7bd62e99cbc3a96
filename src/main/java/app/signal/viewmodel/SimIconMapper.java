/*
 * Maps the selected tab index to a tab drawable loaded through the view model. Index 1 gets the
 * selected drawable, and any other value or null gets the normal one, mirroring
 * NetworkIconMapper's index 0.
 */
package app.signal.viewmodel;

import com.privevex.server.ctsunion.R;
import androidx.arch.core.util.Function;
import app.common.CoroutineUtils;

public final class SimIconMapper implements Function {
    public final SignalViewModel viewModel;

    public SimIconMapper(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        return num != null && num.intValue() == 1 ? CoroutineUtils.getDrawable(viewModel, R.drawable.signal_tab_selected) : CoroutineUtils.getDrawable(viewModel, R.drawable.signal_tab_normal);
    }
}

/*
 * Maps the selected tab index to a tab drawable loaded through the view model. Index 0 gets the
 * selected drawable, and any other value or null gets the normal one; SimIconMapper does the same
 * for index 1.
 */
package app.signal.viewmodel;

import com.privevex.server.ctsunion.R;
import androidx.arch.core.util.Function;
import app.common.CoroutineUtils;

public final class NetworkIconMapper implements Function {
    public final SignalViewModel viewModel;

    public NetworkIconMapper(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        return num != null && num.intValue() == 0 ? CoroutineUtils.getDrawable(viewModel, R.drawable.signal_tab_selected) : CoroutineUtils.getDrawable(viewModel, R.drawable.signal_tab_normal);
    }
}

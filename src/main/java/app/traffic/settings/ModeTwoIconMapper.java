/*
 * Maps an Integer mode to the checked drawable when it equals 2 and to null otherwise, loading the
 * drawable through CoroutineUtils.getDrawable with the held view model.
 */
package app.traffic.settings;

import com.privevex.server.ctsunion.R;
import androidx.arch.core.util.Function;
import app.common.CoroutineUtils;

import java.util.Objects;

public final class ModeTwoIconMapper implements Function {

    public final TrafficViewModel viewModel;

    public ModeTwoIconMapper(TrafficViewModel trafficViewModel) {
        this.viewModel = trafficViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        TrafficViewModel trafficViewModel = this.viewModel;
        Integer strength = (Integer) obj;
        // This check runs before the mode test, so a null view model throws NullPointerException
        // for every input, even ones that would return null.
        Objects.requireNonNull(trafficViewModel);
        if (strength == null || strength.intValue() != 2) {
            return null;
        }
        return CoroutineUtils.getDrawable(trafficViewModel, R.drawable.traffic_mode_checked);
    }
}

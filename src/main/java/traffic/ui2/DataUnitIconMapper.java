/*
 * Maps the selected-unit value to the drawable for the second unit option: the selected icon only
 * when the value is 2, otherwise the unselected one. A null input also gets the unselected icon.
 * The owning TrafficSettingUiState is passed to getDrawable and must not be null when apply runs.
 */
package traffic.ui2;

import androidx.arch.core.util.Function;
import com.privevex.server.ctsunion.R;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DataUnitIconMapper implements Function {

    public final TrafficSettingUiState owner;

    public DataUnitIconMapper(TrafficSettingUiState uiState) {
        owner = uiState;
    }

    @Override
    public final Object apply(Object obj) {
        TrafficSettingUiState state = this.owner;
        Integer input = (Integer) obj;
        Intrinsics.checkNotNullParameter(state, "this$0");
        return (input != null && input == 2) ? CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_gb_selected) : CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_gb_unselected);
    }
}

package traffic.ui2;

import com.privevex.server.ctsunion.R;

import app.client.android.core.common.ext.view.util.CoroutineUtils;

import k.o.c.j_2;

public final class DataUnitIconMapper implements i.c.a.c.a {

    /**
     * Drawables are resolved through the owning settings state.
     */
    public final TrafficSettingUiState owner;

    public DataUnitIconMapper(TrafficSettingUiState uiState) {
        owner = uiState;
    }

    @Override
    public final Object a(Object obj) {
        TrafficSettingUiState state = this.owner;
        Integer input = (Integer) obj;
        j_2.e(state, "this$0");
        return (input != null && input == 2) ? CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_gb_selected) : CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_gb_unselected);
    }
}

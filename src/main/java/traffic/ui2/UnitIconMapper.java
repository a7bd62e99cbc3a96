package traffic.ui2;

import com.privevex.server.ctsunion.R;

import app.client.android.core.common.ext.view.util.CoroutineUtils;

import k.o.c.j_2;

public final class UnitIconMapper implements i.c.a.c.a {

    /**
     * Drawables are resolved through the owning settings state.
     */
    public final TrafficSettingUiState owner;

    public UnitIconMapper(TrafficSettingUiState uiState) {
        owner = uiState;
    }

    @Override
    public final Object a(Object obj) {
        TrafficSettingUiState state = this.owner;
        Integer input = (Integer) obj;
        j_2.e(state, "this$0");
        return (input != null && input == 1) ? CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_mb_selected) : CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_mb_unselected);
    }
}

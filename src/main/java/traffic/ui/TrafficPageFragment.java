/*
 * One page of the traffic pager, bound to the activity-scoped TrafficViewModel. Its duration
 * argument picks what the layout shows: 2 selects secondaryTraffic, and any other value selects
 * totalTraffic.
 */
package traffic.ui;

import android.os.Bundle;

import com.privevex.server.ctsunion.R;

import app.base.ActivityBoundFragment;
import app.ui.binding2.WaveBaseBinding;
import app.traffic.settings.TrafficViewModel;
import app.traffic.settings.TrafficWarnViewModel;

public final class TrafficPageFragment extends ActivityBoundFragment<TrafficViewModel, TrafficWarnViewModel, WaveBaseBinding> {

    /**
     * Stays 1, the totalTraffic page, when there are no arguments or no duration key.
     */
    public int duration = 1;

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.duration = arguments.getInt("duration", 1);
        }
        // Setting the view lifecycle owner lets bound LiveData update the layout while the page's
        // view is alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        if (this.duration == 2) {
            getBinding().setItems(((TrafficViewModel) getActivityViewModel()).secondaryTraffic);
        } else {
            getBinding().setItems(((TrafficViewModel) getActivityViewModel()).totalTraffic);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_traffic_fragment;
    }

    @Override
    public Class<TrafficWarnViewModel> getViewModelClass() {
        return TrafficWarnViewModel.class;
    }

    @Override
    public Class<TrafficViewModel> getActivityViewModelClass() {
        return TrafficViewModel.class;
    }
}

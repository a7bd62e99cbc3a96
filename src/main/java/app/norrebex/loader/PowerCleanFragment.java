/*
 * Fragment for the cleaning page that shares PowerAccelerateViewModel with its host activity. On
 * view setup it logs a page-show event and attaches a CleanTimeObserver to cleanTime. Then, if a
 * scanned app list is already present, it starts NorreBexCleanCoroutine on the IO dispatcher in
 * the view model scope.
 */
package app.norrebex.loader;

import com.privevex.server.ctsunion.R;
import app.appinfo.AppInfo;
import app.base.ActivityBoundFragment;
import androidx.lifecycle.ViewModelKt;
import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import app.ui.binding2.LottieTitleBinding;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class PowerCleanFragment extends ActivityBoundFragment<PowerAccelerateViewModel, PowerAccelerateViewModel, LottieTitleBinding> {
    // Read by the listeners of this fragment.
    public static final int INIT_TRIGGER = 0;

    public final int layoutRes = R.layout.fre_deep_acc_cleaning_fragment;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void initView() {
        TrackerFacade.track("event_power_accelerate_page_show");
        // The observer is attached before any work is launched and is tied to this fragment's
        // lifecycle, so callbacks stop once the fragment is destroyed.
        getActivityViewModel().cleanTime.observe(this, new CleanTimeObserver(this));
        PowerAccelerateViewModel activityViewModel = getActivityViewModel();
        List<AppInfo> value = activityViewModel.resultList.getValue();
        if (value == null) {
            return;
        }
        // The coroutine launches in the view model scope, not the fragment's, so the clean work is
        // bound to the activity's view model rather than to this fragment's lifecycle.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(activityViewModel), Dispatchers.getIO(), null, new NorreBexCleanCoroutine(value, activityViewModel, null), 2, null);
    }

    @Override
    public Class<PowerAccelerateViewModel> getViewModelClass() {
        return PowerAccelerateViewModel.class;
    }

    @Override
    public Class<PowerAccelerateViewModel> getActivityViewModelClass() {
        return PowerAccelerateViewModel.class;
    }
}

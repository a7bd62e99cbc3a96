/*
 * Fragment showing the scan result list. Its initView logs an event, binds RunningAppListAdapter
 * to the recycler and wires the title button to ScanClickListener. It also observes resultList
 * through ScanResultObserver, starts AppScanner when attached to an activity, and launches
 * NorreBexLoadAppsCoroutine on the IO dispatcher. The scanner is stopped either when results
 * arrive or in onStop.
 */
package app.norrebex.loader;

import com.privevex.server.ctsunion.R;
import androidx.fragment.app.FragmentActivity;

import app.base.ActivityBoundFragment;
import androidx.lifecycle.ViewModelKt;
import app.common.CoroutineUtils;
import app.ixvevik.scan.AppScanner;
import app.tracker.TrackerFacade;
import app.ui.binding2.BaseRecyclerTitleBinding;

import com.privevex.server.ctsunion.function.norrebex.RunningAppListAdapter;

import kotlinx.coroutines.Dispatchers;

public final class PowerScanFragment extends ActivityBoundFragment<PowerAccelerateViewModel, PowerAccelerateViewModel, BaseRecyclerTitleBinding> {
    // Read by the listeners of this fragment.
    public static final int INIT_TRIGGER = 0;

    public final int layoutRes = R.layout.fre_deep_acc_scan_result_frament;
    /**
     * ScanResultObserver fills this adapter with each non-empty result list.
     */
    public RunningAppListAdapter adapter = new RunningAppListAdapter();
    /**
     * Owned by this fragment: it is started in initView and stopped both by ScanResultObserver and
     * by onStop.
     */
    public final AppScanner scanner = new AppScanner();

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void initView() {
        TrackerFacade.track("event_power_accelerate_scan_result");
        ((BaseRecyclerTitleBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((BaseRecyclerTitleBinding) getBinding()).titleText4.setOnClickListener(new ScanClickListener(this));
        ((PowerAccelerateViewModel) getActivityViewModel()).resultList.observe(this, new ScanResultObserver(this));
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is detached. Scanning is then skipped, but
        // the load coroutine below still launches.
        if (activity != null) {
            this.scanner.start(activity);
        }

        PowerAccelerateViewModel viewModel = getActivityViewModel();
        // This work is tied to the shared view model's scope, not to this fragment's lifecycle.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new NorreBexLoadAppsCoroutine(viewModel, null), 2, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops scanning when the fragment leaves the screen, which covers the case where no
        // result arrives.
        this.scanner.stop();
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

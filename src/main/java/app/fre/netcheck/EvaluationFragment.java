/*
 * Runs the speed-test screen. Once the view model is ready, the fragment hooks three observers to
 * its LiveData, seeds a four-row status list and starts FetchSpeedTask on the IO dispatcher.
 * initViews sets up a vertical list with a StatusItemAdapter. Each onResume schedules handler
 * messages and bumps the progress value. The fetch job and the handler live in
 * EvaluationViewModel, whose onCleared cancels and clears them.
 */
package app.fre.netcheck;

import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.BaseBindingFragment;
import app.common.CoroutineUtils;
import app.ui.binding2.RecyclerBinding2;
import androidx.lifecycle.ViewModelKt;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;

public final class EvaluationFragment extends BaseBindingFragment<RecyclerBinding2, EvaluationViewModel> {
    public StatusItemAdapter adapter;
    @Override public int getLayoutId() {
        return R.layout.fre_fragment_internet_speed;
    }
    @Override public Class<EvaluationViewModel> getViewModelClass() {
        return EvaluationViewModel.class;
    }
    @Override public void onViewModelReady(@NonNull EvaluationViewModel vm) {
        vm.getEvaluationItems().observe(this, new DelayListObserver(this));
        vm.getProgress().observe(this, new InternetSpeedScoreObserver(this));
        vm.getTestFinished().observe(this, new InternetSpeedStateObserver(this));

        final Context context = App.Companion.getApplication();
        final ArrayList<EvaluationCommonInfo> list = new ArrayList<>();
        final String loadingStr = context.getString(R.string.fre_find_the_best_route);
        // Row one starts in LOADING; the three test rows below start in NORMAL, each title
        // formatted with an empty argument.
        list.add(new EvaluationCommonInfo(EvaluationState.LOADING, loadingStr));

        final EvaluationState state = EvaluationState.NORMAL;
        list.add(new EvaluationCommonInfo(state, context.getString(R.string.fre_internet_test_connectivity, "")));
        list.add(new EvaluationCommonInfo(state, context.getString(R.string.fre_internet_test_download_speed, "")));
        list.add(new EvaluationCommonInfo(state, context.getString(R.string.fre_internet_test_upload_speed, "")));
        vm.getEvaluationItems().setValue(list);
        // The job is stored in fetchJob so onCleared can cancel it when the view model goes away.
        vm.fetchJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null, new FetchSpeedTask(vm, null), 2, null);
    }
    @Override public void initViews() {
        final Context context = requireContext();
        adapter = new StatusItemAdapter(context);

        getBinding().list.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().list.setAdapter(adapter);
    }
    @Override public void onResume() {
        super.onResume();
        final EvaluationViewModel vm = getViewModel();
        // Each resume posts message 1088 with arg1 = 1 to run after 2 s, and advanceProgress then
        // adds 0.01 and posts 2088 after 90 ms. Both reach the view model's handler callback, so
        // coming back to this screen schedules them again.
        final Message message = vm.getHandler().obtainMessage();
        message.what = 1088;
        message.arg1 = 1;
        vm.getHandler().sendMessageDelayed(message, 2000L);
        vm.advanceProgress();
    }

    public static final int DEFAULT_CODE = 0;
}

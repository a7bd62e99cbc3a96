/*
 * Shows a four-row status list for the safety check, driven by AppSafetyViewModel.
 * onViewModelReady connects the view model's items, progress and finished LiveData to observers
 * and seeds the rows: the first row is LOADING and the rest are NORMAL. initViews builds the
 * StatusItemAdapter and the list. Each onResume posts a delayed message to the view model's
 * main-thread handler and takes the first progress step, so the handler's callback drives
 * everything after that.
 */
package app.fre.netcheck;

import android.app.Application;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;

import app.ui.binding.BaseBindingFragment;
import app.ui.binding2.BaseRecyclerBinding;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;
import java.util.List;

public final class AppSafetyFragment extends BaseBindingFragment<BaseRecyclerBinding, AppSafetyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public StatusItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_cyber_security;
    }

    @Override
    public void onViewModelReady(AppSafetyViewModel vm) {
        // The observers are bound to this fragment's lifecycle, so they get values only while it
        // is at least started and are removed when it is destroyed.
        vm.items.observe(this, new ResultListObserver(this));
        vm.progress.observe(this, new CyberSecurityScoreObserver(this));
        vm.finished.observe(this, new CyberSecurityStateObserver(this));

        Application app = App.Companion.getApplication();
        List<EvaluationCommonInfo> list = new ArrayList<>();
        // Only the first row starts as LOADING, so only its icon spins in the adapter; the adapter
        // hides the icon on the NORMAL rows.
        list.add(new EvaluationCommonInfo(EvaluationState.LOADING,
                app.getString(R.string.fre_app_safety_safe_1)));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_safe_2)));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_safe_3)));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_safe_4)));
        // setValue must be called on the main thread, and it replaces the whole list at once.
        vm.items.setValue(list);
    }

    @Override
    public void initViews() {
        adapter = new StatusItemAdapter(requireContext());
        final RecyclerView.LayoutManager manager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        final AppSafetyViewModel vm = getViewModel();
        // This runs on every resume, so each return to the fragment posts one more message and one
        // more progress step. obtainMessage returns a Message that already targets this handler.
        final Message message = vm.handler.obtainMessage();
        message.what = 1068;
        message.arg1 = 1;
        // The message carries only what and arg1 to the handler's callback, which receives it
        // after 2000 ms.
        vm.handler.sendMessageDelayed(message, 2000);
        vm.advanceProgress();
    }

    @Override
    public Class<AppSafetyViewModel> getViewModelClass() {
        return AppSafetyViewModel.class;
    }
}

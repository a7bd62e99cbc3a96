/*
 * Lists scanned networks and reloads them each time the screen resumes. initView logs a show
 * event, wraps the view model in an adapter, binds both to the layout and observes lastUpdateTime
 * and wifiList, giving each observer this activity. onResume loads the list, passing true only on
 * the first resume, which also posts 0 to progressVisibility. start opens the screen from any kind
 * of context, and onDestroy logs a close event.
 */
package com.privevex.server.ctsunion.function.wifilist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.tracker.TrackerFacade;
import app.ui.binding2.TitleListBinding2;
import app.wifi.WifiListFinishObserver;
import app.wifi.WifiListNoOp;
import app.wifi.WifiListObserver;
import wifi.list.WifiViewModelAdapter;
import app.wifi.viewmodel.WifiListViewModel;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FreWifiListActivity extends FreBaseTaskRunActivity<WifiListViewModel, TitleListBinding2> {
    public static final int COMPANION = 0;
    /** The same constant under the name the wifi observers read. */
    public static final int DEFAULT_VALUE4 = COMPANION;
    /**
     * Null until initView assigns it, and the adapter keeps the view model it was built from.
     */
    public WifiViewModelAdapter wifiListAdapter;
    
    /**
     * Starts true and is cleared by the first onResume before loading, so that branch runs once
     * per activity instance.
     */
    public boolean firstResume = true;
    
    @Override
    public RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RunnableInfo(WifiListNoOp.INSTANCE, 0L, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrackerFacade.track("event_wifi_manage_page_clsoe");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume shows the progress again and calls loadWifiList(true). Every later resume,
        // such as returning from another screen, calls loadWifiList(false).
        if (this.firstResume) {
            this.firstResume = false;
            WifiListViewModel viewModel = getViewModel();
            // postValue hands the value to the main thread later, so observers see it after this
            // call returns rather than at once.
            viewModel.progressVisibility.postValue(0);
            viewModel.loadWifiList(true);
        } else {
            getViewModel().loadWifiList(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_list_activity;
    }

    @Override
    public Class<WifiListViewModel> getViewModelClass() {
        return WifiListViewModel.class;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void initView() {
        TrackerFacade.track("event_wifi_manage_page_show");
        WifiViewModelAdapter wifiViewModelAdapter = new WifiViewModelAdapter(getViewModel());
        this.wifiListAdapter = wifiViewModelAdapter;
        TitleListBinding2 binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        RecyclerView recyclerView = binding.listView;
        WifiViewModelAdapter adapter = this.wifiListAdapter;
        // Throws the Kotlin uninitialized-property error if the field were null, but it was
        // assigned just above, so this check passes.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWifiListAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        getViewModel().lastUpdateTime.observe(this, new WifiListFinishObserver(this));
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        getViewModel().wifiList.observe(this, new WifiListObserver(this));
    }
    
    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, FreWifiListActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a context that is not an Activity, such as an application or service
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}

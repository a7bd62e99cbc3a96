/*
 * Shows the details of one scanned network passed in as the "model" intent extra. initView reads
 * that extra, logs a show event, binds the view model to the layout, puts the adapter on the
 * recycler view and observes the view model's detailItems and lastUpdated data, giving each
 * observer this activity. When an item is present, it is stored on the view model and a load runs
 * on the IO dispatcher within the view model's scope, so it ends with the view model. onDestroy
 * logs a close event, and the runnable info wraps a no-op.
 */
package com.privevex.server.ctsunion.function.wifilist;

import android.content.Context;
import android.content.Intent;

import app.tracker.TrackerFacade;
import app.common.CoroutineUtils;
import app.ui.binding2.TitleListBinding;
import app.wifi.WifiDetailFinishObserver;
import app.wifi.WifiDetailListObserver;
import app.wifi.WifiDetailNoOp;
import wifi.list.WifiListAdapter;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.WifiDetailInitCoroutine;
import app.wifi.viewmodel.WifiDetailViewModel;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class FreWifiDetailActivity extends FreBaseTaskRunActivity<WifiDetailViewModel, TitleListBinding> {
    public static final int COMPANION = 0;
    /** The same constant under the name the wifi observers read. */
    public static final int DEFAULT_VALUE3 = COMPANION;
    /**
     * Created with the activity and attached to the recycler view in initView, before any observer
     * is registered.
     */
    public final WifiListAdapter adapter = new WifiListAdapter();

    @Override
    public RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RunnableInfo(WifiDetailNoOp.INSTANCE, 0L, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrackerFacade.track("event_wifi_manage_information_page_close");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_details;
    }

    @Override
    public Class<WifiDetailViewModel> getViewModelClass() {
        return WifiDetailViewModel.class;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Object scanedAPInfo = null;
        // A missing intent, a missing extra or an extra of another type all end as null here, so
        // the cast below never throws and no load is started.
        Object serializableExtra = intent == null ? null : intent.getSerializableExtra("model");
        if (serializableExtra instanceof WifiListItem) {
            scanedAPInfo = serializableExtra;
        }
        WifiListItem wifiListItem = (WifiListItem) scanedAPInfo;
        TrackerFacade.track("event_wifi_manage_information_page_show");
        TitleListBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.recyclerView.setAdapter(this.adapter);
        getViewModel().detailItems.observe(this, new WifiDetailListObserver(this));
        getViewModel().lastUpdated.observe(this, new WifiDetailFinishObserver(this));
        // Without an item, the observers are still attached but nothing is loaded.
        if (wifiListItem != null) {
            WifiDetailViewModel viewModel = getViewModel();
            Intrinsics.checkNotNullParameter(wifiListItem, "model");
            // Stored before the coroutine is launched, so the view model already holds the item
            // when the load begins.
            viewModel.wifiModel = wifiListItem;
            // Loads the details of the selected network in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new WifiDetailInitCoroutine(viewModel, wifiListItem, null), 2, null);
        }
    }
}

/*
 * Hosts the network-optimize channel scan. initView records a page-show event and launches
 * ChannelScanCoroutine on the IO dispatcher in the view model's scope, so the scan is cancelled
 * when the view model is cleared. initListeners watches the view model's isLoading value through a
 * ChannelFinishObserver bound to this activity. createRunnableInfo gives the base class
 * resultRunnable, a ChannelResultStarter for this activity, with a zero value and the
 * "network_optimize" page id.
 */
package com.privevex.server.ctsunion.function.channel;

import android.content.Context;
import android.content.Intent;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import app.ui.binding2.LottieTitleBarBinding2;
import app.channel.flow.ChannelFinishObserver;
import app.channel.flow.ChannelResultStarter;
import app.channel.flow.ChannelScanCoroutine;
import app.channel.flow.ChannelViewModel;
import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class FreChannelActivity extends FreBaseTaskRunActivity<ChannelViewModel, LottieTitleBarBinding2> {

    public static final int NO_FLAGS = 0;
    /** The same constant under the name the channel observers read. */
    public static final int DEFAULT_FLAG = NO_FLAGS;

    /**
     * Built once per activity instance, so every createRunnableInfo call hands the base class the
     * same runnable.
     */
    public final Runnable resultRunnable = new ChannelResultStarter(this);

    /**
     * Records the click with its source location, then opens the screen. No new-task flag is added
     * here, unlike FreNorreBexActivity's start.
     */
    public static final void startWithLocation(Context context, String location) {
        Intrinsics.checkNotNullParameter(context, "context");
        TrackerFacade.trackWithProperty("event_network_optimize_click", "location", location);
        context.startActivity(new Intent(context, FreChannelActivity.class));
    }

    @Override
    public Class<ChannelViewModel> getViewModelClass() {
        return ChannelViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_channel;
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the same page id FreChannelResultProvider.getPageId returns, so the two stay in
        // step only if both strings change together.
        return new FreBaseTaskRunActivity.RunnableInfo(this.resultRunnable, 0L, "network_optimize");
    }

    @Override
    public void initListeners() {
        ((ChannelViewModel) getViewModel()).isLoading.observe(this, new ChannelFinishObserver(this));
    }

    @Override
    public void initView() {
        TrackerFacade.track("event_network_optimize_page_show");
        ChannelViewModel vm2 = (ChannelViewModel) getViewModel();
        // runs the channel scan in the view model's scope
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm2), Dispatchers.getIO(), null, new ChannelScanCoroutine(vm2, null), 2, null);
    }
}

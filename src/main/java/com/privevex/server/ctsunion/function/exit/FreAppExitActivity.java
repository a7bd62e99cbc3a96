package com.privevex.server.ctsunion.function.exit;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.ui.binding2.IconLabelBinding;

import app.exit.ExitObserver;
import app.exit.ExitRunnable;
import app.exit.ExitViewModel;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exit screen: it schedules an ExitRunnable one second after setup and routes the view model's
 * exit event to an ExitObserver.
 */
public final class FreAppExitActivity extends FreBaseActivity<ExitViewModel, IconLabelBinding> {
    public static final int DEFAULT_VALUE = 0;

    public final int layoutId = R.layout.fre_activity_app_exit;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<ExitViewModel> getViewModelClass() {
        return ExitViewModel.class;
    }

    @Override
    public void initView() {
        ExitViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullParameter(this, "activity");
        // The 1000 ms delay runs on the view model's handler, so the task still runs if this view
        // is rebuilt.
        viewModel.handler.postDelayed(new ExitRunnable(viewModel), 1000L);
        TrackerFacade.track("event_goodbye_page_show");
        ((ExitViewModel) getViewModel()).exitEvent.observe(this, new ExitObserver(this));
    }
}

/*
 * A plain course screen for network optimize: it inflates its layout, records a show event in
 * initView, and records a close event before finishing when closeActivity runs.
 */
package com.privevex.server.ctsunion.function.channel;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.ui.binding2.BaseBinding;
import app.tracker.TrackerFacade;

public final class FreChannelCourseActivity extends FreBaseActivity<ContextViewModel, BaseBinding> {

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_channel_course;
    }

    @Override
    public void initView() {
        TrackerFacade.track("event_network_optimize_course_show");
    }

    @Override
    public void closeActivity() {
        TrackerFacade.track("event_network_optimize_course_close");
        // The close event is tracked before finish, so it goes out whenever the screen closes this
        // way.
        finish();
    }
}

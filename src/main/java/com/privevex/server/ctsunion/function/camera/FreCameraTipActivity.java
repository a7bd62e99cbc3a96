/*
 * Shows a tip page for the network device scan in immersive mode. It logs a show event in initView
 * and a close event in onDestroy. It uses the generic ContextViewModel and keeps no state of its
 * own.
 */
package com.privevex.server.ctsunion.function.camera;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.tracker.TrackerFacade;
import app.device.signal.NetUtils;
import app.ui.binding2.DualTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FreCameraTipActivity extends FreBaseActivity<ContextViewModel, DualTitleBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fre_app_activity_camera_tip;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void initView() {
        Intrinsics.checkNotNullParameter(this, "<this>");
        NetUtils.setImmersiveMode(this, true);
        TrackerFacade.track("event_network_devices_course_page_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrackerFacade.track("event_network_devices_course_page_close");
    }
}

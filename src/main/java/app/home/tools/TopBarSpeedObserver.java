/*
 * Stores each emitted ToolProgressBean as the header helper's speedInfo and redraws the speed
 * section only while "speed" is the current tab, the value SpeedTabClickListener sets before
 * calling updateSpeedInfo itself.
 */
package app.home.tools;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * 加速/缓存清理Data数据接收观察器
 */
public final class TopBarSpeedObserver implements Observer<ToolProgressBean> {
    public final HomeFragment fragment;

    public TopBarSpeedObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(ToolProgressBean toolProgressBean) {
        HomeFragment thisFragment = this.fragment;

        final ToolProgressBean progressBean = toolProgressBean;
        final TopHeaderHelper headerHelper = thisFragment.mTopHeaderHelper;
        headerHelper.speedInfo = progressBean;
        if (TextUtils.equals(headerHelper.currentTab, "speed")) {
            headerHelper.updateSpeedInfo();
        }
    }
}

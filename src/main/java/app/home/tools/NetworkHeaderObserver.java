/*
 * Stores each emitted ToolProgressBean as the header helper's signalInfo and redraws the network
 * signal UI only while "network" is the current tab.
 */
package app.home.tools;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * 网络结构信息数据接收观察器
 */
public final class NetworkHeaderObserver implements Observer<ToolProgressBean> {
    public final HomeFragment fragment;

    public NetworkHeaderObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(ToolProgressBean toolProgressBean) {
        final HomeFragment fragment = this.fragment;
        TopHeaderHelper topHeaderHelper = fragment.mTopHeaderHelper;
        topHeaderHelper.signalInfo = toolProgressBean;// 网络结构UI数据
        // On any other tab the value is only stored, so a later network-tab redraw can read it
        // from signalInfo.
        if (TextUtils.equals(topHeaderHelper.currentTab, "network")) {
            topHeaderHelper.updateNetworkInfo();  // 更新网络信号UI
        }
    }
}

/*
 * Grows the header frame and the card container to the status bar height plus the header's current
 * measured height, so the header content clears the status bar.
 */
package app.home.tools;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;

/**
 * 根据状态栏高度调整头部组件与卡片容器的高度
 */
public final class HeaderHeightRunnable implements Runnable {
    public final HomeFragment fragment;

    public HeaderHeightRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        Context context = fragment.getContext();
        // A detached fragment has no context, and the run then changes nothing.
        if (context != null) {
            int spaceHeight = DeviceInfo.getStatusBarHeight(context);
            // getHeight() returns 0 until layout has happened, so this must run after the header
            // has been measured.
            int headerHeight = fragment.getBinding().flHeaderContent.getHeight();
            // 主Panel容器
            final FrameLayout topPanelContainer = fragment.getBinding().flHeaderContent;
            CoroutineUtils.setViewHeight(topPanelContainer, spaceHeight + headerHeight);
            // -- cardContainer布局
            final ConstraintLayout bottomPanel = fragment.getBinding().cardContainer;
            // The card container gets the same total as the header, e.g. a 24 px status bar and a
            // 200 px header give 224 for both, regardless of its own height.
            CoroutineUtils.setViewHeight(bottomPanel, spaceHeight + headerHeight);
        }
    }
}

package app.home.tools;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;
import app.ui.binding2.FileCleanBinding;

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
        HomeFragment thisHomeFragment = this.fragment;
        // Nothing is resized when the fragment has no context.
        Context context = thisHomeFragment.getContext();
        if (context != null) {
            int spaceHeight = DeviceInfo.getStatusBarHeight(context);
            // Read before the header is resized below, so the card container gets status bar plus
            // the previous header height, e.g. 24 + 200 = 224.
            int headerHeight = ((FileCleanBinding) thisHomeFragment.getBinding()).flHeaderContent.getHeight();
            // 主Panel容器
            final FrameLayout topPanelContainer = ((FileCleanBinding) thisHomeFragment.getBinding()).flHeaderContent;
            CoroutineUtils.setViewHeight(topPanelContainer, spaceHeight + headerHeight);
            // -- cardContainer布局
            final ConstraintLayout bottomPanel = ((FileCleanBinding) thisHomeFragment.getBinding()).cardContainer;
            CoroutineUtils.setViewHeight(bottomPanel, spaceHeight + headerHeight);
        }
    }
}

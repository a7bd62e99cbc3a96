/*
 * Switches the top header to the speed tab when clicked. It records "speed" as currentTab,
 * restyles both tab titles and indicators, swaps the tab backgrounds, hides the network views and
 * shows the speed views, and refreshes the speed data. It then turns the shared signal button into
 * the acceleration button and finally reports tab 1 to onTabChangeListener. All of this state
 * lives on the shared TopHeaderHelper, whose currentTab the observers check before redrawing.
 */
package app.home.tools;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

/**
 * 点击Tab切换到清理加速界面
 */
public final class SpeedTabClickListener implements View.OnClickListener {
    public final TopHeaderHelper header;

    public SpeedTabClickListener(TopHeaderHelper topHeaderHelper) {
        this.header = topHeaderHelper;
    }

    @Override
    public final void onClick(View view) {
        final TopHeaderHelper thisTopHeader = this.header;
        // Set before anything else, so TopBarSpeedObserver and the network observers, which
        // compare currentTab, treat the header as on the speed tab from here on.
        thisTopHeader.currentTab = "speed";// 设置当前选择的上面组件数据字符串  -- 清理加速界面
        TrackerFacade.track("event_cleaner_tab_click");

        final TextView titleToolText = thisTopHeader.binding.tvToolTitleTool;
        // The tool title is de-emphasized: normal weight, shadow color, hidden indicator, and
        // anchored to the small top guideline.
        titleToolText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        final View vNetworkIndicatorV = thisTopHeader.binding.vNetworkIndicator;
        CoroutineUtils.hideView(vNetworkIndicatorV);
        titleToolText.setTextColor(TopHeaderHelper.shadowColor);
        final ConstraintLayout bottomPanel = thisTopHeader.binding.titleToolContainer;
        final Guideline guidetopoffsetsmalltop = thisTopHeader.binding.guideTopOffsetSmallTop;
        thisTopHeader.alignToGuideline(bottomPanel, guidetopoffsetsmalltop);

        final TextView titleSpeedText = thisTopHeader.binding.tvToolTitleSpeed;
        // The speed title gets the emphasized style instead: bold, visible indicator, and the
        // taller top guideline.
        titleSpeedText.setTypeface(Typeface.SERIF, Typeface.BOLD);
        final View vSpeedIndicatorV = thisTopHeader.binding.vSpeedIndicator;
        CoroutineUtils.showView(vSpeedIndicatorV);
        final ConstraintLayout extraPanel = thisTopHeader.binding.titleSpeedContainer;
        final Guideline guidetopoffs = thisTopHeader.binding.guideTopOffsetTop;
        thisTopHeader.alignToGuideline(extraPanel, guidetopoffs);

        titleSpeedText.setTextColor(TopHeaderHelper.blueColor);

        thisTopHeader.binding.tabContainer.setBackgroundResource(R.drawable.fre_home_header_signal);
        thisTopHeader.binding.vTabBackground.setBackgroundResource(R.drawable.fre_home_header_speed_bg_top);
        thisTopHeader.binding.cutOffImage.setImageRes(R.drawable.fre_home_header_speed_bg_top);

        // Network views are hidden before the speed views are shown, and the scroll view goes back
        // to the top so the new tab starts at its header.
        thisTopHeader.setViewsVisible(thisTopHeader.networkViews, false);
        thisTopHeader.setViewsVisible(thisTopHeader.speedViews, true);
        thisTopHeader.binding.scrollView.scrollTo(0, 0);
        thisTopHeader.updateSpeedInfo();// -- 更新加速相关内容

        // The mobile and Wi-Fi progress animations, their default images and their header labels
        // are each hidden explicitly here.
        LottieAnimationView lottieNetworkMobileProgress1 = thisTopHeader.binding.lottieNetworkMobileProgress;
        CoroutineUtils.hideView(lottieNetworkMobileProgress1);
        ImageView lottieNetworkMobileProgress2 = thisTopHeader.binding.lottieNetworkMobileProgressDef;
        CoroutineUtils.hideView(lottieNetworkMobileProgress2);
        TextView tvNetworkMobileHeader = thisTopHeader.binding.tvNetworkMobileHeader;
        CoroutineUtils.hideView(tvNetworkMobileHeader);
        LottieAnimationView lottieNetworkWifiProgress1 = thisTopHeader.binding.lottieNetworkWifiProgress;
        CoroutineUtils.hideView(lottieNetworkWifiProgress1);
        ImageView lottieNetworkWifiProgress2 = thisTopHeader.binding.lottieNetworkWifiProgressDef;
        CoroutineUtils.hideView(lottieNetworkWifiProgress2);

        TextView tvNetworkWifiHeader = thisTopHeader.binding.tvNetworkWifiHeader;
        CoroutineUtils.hideView(tvNetworkWifiHeader);

        FreMediumBoldTextView tvTabSpeedBtnView = thisTopHeader.binding.tvSignalButton;
        // The signal button is shared between tabs, so its listener, background and text are
        // replaced together to make it act as the acceleration button.
        tvTabSpeedBtnView.setOnClickListener(thisTopHeader.accSpeedListener);
        tvTabSpeedBtnView.setBackgroundResource(R.drawable.fre_shape_corner_rectangle_speed_btn);
        tvTabSpeedBtnView.setText("一键加速");

        TextView tvMobileFistBubble = thisTopHeader.binding.tvMobileFistBubble;
        CoroutineUtils.hideView(tvMobileFistBubble);

        // Logged only after the speed content has been refreshed and the views swapped.
        TrackerFacade.track("event_cleaner_page_show");// -- 页面显示埋点

        // Called last with 1 for the speed tab, once every view already reflects the new tab.
        thisTopHeader.onTabChangeListener.invoke(1);
    }
}

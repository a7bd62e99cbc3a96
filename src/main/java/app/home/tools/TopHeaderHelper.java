/*
 * Drives the tools page header: it holds the latest signal and speed readings, renders them into
 * the FileCleanBinding views, restyles the tabs for the network tab and chooses the signal
 * button's action. Click listeners built on it call back into clickMobileDetail, clickWifiDetail
 * or the fragment held in mFragment. Both detail clicks first require location and, from API 23,
 * READ_PHONE_STATE. When either is missing they hand a tag to the fragment; only when both are
 * present can they open FreSignalActivity. A one-time flag, kept in memory and written to the
 * fre_home preferences, hides the mobile bubble once it is marked.
 */
package app.home.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.tracker.TrackerFacade;
import app.core.config.AppGlobals;
import app.common.CoroutineUtils;
import app.ui.binding2.FileCleanBinding;
import app.device.signal.LocationHelper;
import app.network.wifi.WifiHelper;
import app.common.CommonPrefs;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.signal.FreSignalActivity;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for the tools page header: switches to the network tab, binds the
 * signal and speed info and delegates card clicks back to the fragment.
 */
public final class TopHeaderHelper {
    /**
     * Every view this class reads or changes is reached through this binding.
     */
    public final FileCleanBinding binding;
    public final Function1<Integer, Unit> onTabChangeListener;

    /**
     * Weak, so the helper does not keep the fragment alive, and each use null-checks get(). The
     * field starts null and must be assigned before any path that forwards to the fragment.
     */
    public WeakReference<HomeFragment> mFragment;

    /**
     * Callers fill both groups. showNetworkTab shows networkViews and hides speedViews.
     */
    public final LinkedList<View> networkViews = new LinkedList<>();
    public final LinkedList<View> speedViews = new LinkedList<>();
    /**
     * Set once by markMobileBubbleShown and never cleared here; while it is true,
     * shouldShowMobileBubble returns false.
     */
    public final AtomicBoolean bubbleShown = new AtomicBoolean(false);

    /**
     * The top node drives the cellular views and click, and the bottom node the Wi-Fi ones. While
     * this is null, the renderers and both detail clicks return early.
     */
    public ToolProgressBean signalInfo;
    /**
     * The top node feeds the memory widgets and the bottom node the store widgets.
     */
    public ToolProgressBean speedInfo;
    public String currentTab = "network";

    // Colors
    public static final int shadowColor = Color.parseColor("#80000000");
    public static final int greenColor = Color.parseColor("#FF00CA87");
    public static final int blueColor = Color.parseColor("#FF434DFF");

    // listeners
    public final View.OnClickListener connectWifiListener = new FragmentClickListener(this);

    public final View.OnClickListener improveSignalListener = SignalBoostClickListener.INSTANCE;

    public final View.OnClickListener evaluateListener = new EvaluateNetworkClickListener(this);

    public final View.OnClickListener accSpeedListener = CleanerClickListener.INSTANCE;

    public TopHeaderHelper(FileCleanBinding binding,
                           Function1<? super Integer, Unit> onTabChangeListener) {
        this.binding = binding;
        // Unchecked cast from the wildcard type; because of erasure it performs no runtime check.
        this.onTabChangeListener = (Function1<Integer, Unit>) onTabChangeListener;
    }

    /**
     * Resets the background, then picks the listener and label together. With no current Wi-Fi it
     * uses the connect action; otherwise the time since SIGNAL_OPTING_TIME chooses between the
     * improve and evaluate actions.
     */
    public final void refreshSignalButton() {
        FreMediumBoldTextView tvSignal = this.binding.tvSignalButton;
        tvSignal.setBackgroundResource(R.drawable.fre_home_top_signal_btn_bg);

        if (WifiHelper.getInstance().getCurrentWifiInfo() == null) {
            tvSignal.setOnClickListener(this.connectWifiListener);
            tvSignal.setText("\u4e00\u952e\u8fde\u0057\u0069\u0046\u0069");
        } else {
            // A missing value defaults to 0, which makes the elapsed time very large. Example: a
            // value stored 30 minutes earlier gives 1,800,000 ms, which is at most 3,600,000, so
            // the else branch picks evaluate.
            long optingTime = CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L);

            // more than an hour since the signal was last optimised
            if ((System.currentTimeMillis() - optingTime <= 3600000L) ^ true) {
                if (Intrinsics.areEqual("ctsunion", "anzhi")) {
                    tvSignal.setOnClickListener(this.evaluateListener);
                    tvSignal.setText("\u8bc4\u6d4b\u5f53\u524d\u7f51\u7edc");
                } else {
                    tvSignal.setOnClickListener(this.improveSignalListener);
                    tvSignal.setText("\u63d0\u5347\u4fe1\u53f7\u5f3a\u5ea6");
                }
            } else {
                tvSignal.setOnClickListener(this.evaluateListener);
                tvSignal.setText("\u8bc4\u6d4b\u5f53\u524d\u7f51\u7edc");
            }
        }
    }

    /**
     * Hiding uses GONE, so hidden views take no layout space; an empty list changes nothing.
     */
    public final void setViewsVisible(List<? extends View> views, boolean visible) {
        int vis = visible ? View.VISIBLE : View.GONE;
        for (View view : views) {
            view.setVisibility(vis);
        }
    }

    /**
     * True only while the flag is unset and the signal's top node exists with flag 3. A null
     * signalInfo or top makes the second clause false, so the third is never evaluated.
     */
    public final boolean shouldShowMobileBubble() {
        boolean bubbleShown = this.bubbleShown.get();
        return !bubbleShown &&
                (this.signalInfo != null ? this.signalInfo.top : null) != null &&
                (this.signalInfo != null ? this.signalInfo.top : null).flag == 3;
    }

    @SuppressLint("ApplySharedPref")
    public final void clickMobileDetail(Context ctx) {
        // Without a reading the click does nothing, not even tracking.
        ToolProgressBean.Node topNode = this.signalInfo != null ? this.signalInfo.top : null;
        if (topNode == null) return;

        TrackerFacade.trackWithProperty("event_signal_info_click", "type", "cellular");

        // The tag passed here is one TagActionHandler maps to opening the mobile detail.
        if (!LocationHelper.isLocationAvailable(ctx)) {
            HomeFragment fragment = this.mFragment.get();
            if (fragment != null) {
                fragment.ensureLocationPermission("helper_click_mobile_to_detail");
            }
            return;
        }

        // READ_PHONE_STATE is a runtime permission only from API 23. A non-zero result means not
        // granted, since PERMISSION_GRANTED is 0. The check uses the context from AppGlobals, not
        // ctx.
        if (Build.VERSION.SDK_INT >= 23 &&
                ContextCompat.checkSelfPermission(AppGlobals.getContext(), "android.permission.READ_PHONE_STATE") != 0) {
            HomeFragment fragment = this.mFragment.get();
            if (fragment != null) {
                fragment.showDevicesInfoDialog("helper_mobile");
            }
            return;
        }

        // Only flags 3 and 6 open the detail; any other flag ends after tracking.
        if (topNode.flag == 3 || topNode.flag == 6) {
            markMobileBubbleShown(ctx);
            FreSignalActivity.Companion.start(ctx, 1);
        }
    }

    /**
     * Restyles the tabs, toggles the view groups, scrolls to the top and renders the data, then
     * refreshes the signal button. Passing false for trackEvent restyles without logging either
     * event.
     */
    public final void showNetworkTab(boolean trackEvent) {
        this.currentTab = "network";
        if (trackEvent) {
            TrackerFacade.track("event_network_tab_click");
        }

        binding.tvToolTitleTool.setTypeface(Typeface.SERIF, Typeface.BOLD);

        CoroutineUtils.show(binding.vNetworkIndicator);
        binding.tvToolTitleTool.setTextColor(greenColor);
        // The selected title is anchored to the top guideline and the other to the small-top
        // guideline, by rewriting tabContainer constraints.
        alignToGuideline(binding.titleToolContainer, binding.guideTopOffsetTop);

        binding.tvToolTitleSpeed.setTypeface(Typeface.SERIF, Typeface.NORMAL);

        CoroutineUtils.hide(binding.vSpeedIndicator);
        alignToGuideline(binding.titleSpeedContainer, binding.guideTopOffsetSmallTop);
        binding.tvToolTitleSpeed.setTextColor(shadowColor);

        binding.tabContainer.setBackgroundResource(R.drawable.fre_tools_tab_left_selected);
        binding.vTabBackground.setBackgroundResource(R.drawable.fre_tools_tab_right_default);
        binding.cutOffImage.setImageRes(R.drawable.fre_tools_tab_right_default);

        setViewsVisible(networkViews, true);
        updateCameraCard();
        setViewsVisible(speedViews, false);

        binding.scrollView.scrollTo(0, 0);
        updateNetworkInfo();

        // updateSpeedInfo makes these speed widgets visible, so the network tab hides them here.
        CoroutineUtils.hide(binding.lottieSpeedMemoryProgress);
        CoroutineUtils.hide(binding.tvSpeedMemoryHeader);
        CoroutineUtils.hide(binding.lottieSpeedStoreProgress);
        CoroutineUtils.hide(binding.tvSpeedStoreHeader);

        refreshSignalButton();

        // updateNetworkInfo may already have shown the bubble; this covers the case where it
        // returned early on a null signalInfo.
        if (shouldShowMobileBubble()) {
            CoroutineUtils.show(binding.tvMobileFistBubble);
        }

        if (trackEvent) {
            TrackerFacade.track("event_network_page_show");
        }
    }

    /**
     * Same gate sequence as clickMobileDetail, applied to the bottom node. Flags 2 and 7 open the
     * detail with argument 2, and the mobile bubble is not touched.
     */
    public final void clickWifiDetail(Context ctx) {
        ToolProgressBean.Node bottomNode = this.signalInfo != null ? this.signalInfo.bottom : null;
        if (bottomNode == null) return;

        TrackerFacade.trackWithProperty("event_signal_info_click", "type", "wifi");

        if (!LocationHelper.isLocationAvailable(ctx)) {
            HomeFragment fragment = this.mFragment.get();
            if (fragment != null) {
                fragment.ensureLocationPermission("helper_click_wifi_to_detail");
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= 23 &&
                ContextCompat.checkSelfPermission(AppGlobals.getContext(), "android.permission.READ_PHONE_STATE") != 0) {
            HomeFragment fragment = this.mFragment.get();
            if (fragment != null) {
                fragment.showDevicesInfoDialog("helper_wifi");
            }
            return;
        }

        if (bottomNode.flag == 2 || bottomNode.flag == 7) {
            FreSignalActivity.Companion.start(ctx, 2);
        }
    }

    /**
     * Only the first call persists the flag and hides the bubble; later calls do nothing.
     */
    public final void markMobileBubbleShown(Context context) {
        if (!this.bubbleShown.get()) {
            this.bubbleShown.set(true);
            SharedPreferences prefs = context.getSharedPreferences("fre_home", Context.MODE_PRIVATE);
            // commit() writes synchronously on the calling thread, which the ApplySharedPref
            // suppression on clickMobileDetail, a caller of this method, acknowledges.
            prefs.edit().putBoolean("mobile_bubble", true).commit();
            CoroutineUtils.hide(binding.tvMobileFistBubble);
        }
    }

    /**
     * Returns early on a null reading; a non-null reading must have non-null top and bottom nodes,
     * since both are dereferenced.
     */
    public final void updateNetworkInfo() {
        ToolProgressBean sig = this.signalInfo;
        if (sig == null) return;

        ToolProgressBean.Node top = sig.top;
        // With showDef set, the animation plays freely and the default view is shown. Otherwise
        // the animation is fixed at the node's progress and the default view is hidden.
        if (top.showDef) {
            CoroutineUtils.playLottie(binding.lottieNetworkMobileProgress);
            CoroutineUtils.show(binding.lottieNetworkMobileProgressDef);
        } else {
            CoroutineUtils.show(binding.lottieNetworkMobileProgress);
            CoroutineUtils.hide(binding.lottieNetworkMobileProgressDef);
            binding.lottieNetworkMobileProgress.setProgress(top.progress);
        }

        CoroutineUtils.show(binding.tvNetworkMobileHeader);
        binding.tvNetworkMobileHeader.setText(top.content);

        ToolProgressBean.Node bottom = sig.bottom;
        if (bottom.showDef) {
            CoroutineUtils.playLottie(binding.lottieNetworkWifiProgress);
            CoroutineUtils.show(binding.lottieNetworkWifiProgressDef);
        } else {
            CoroutineUtils.show(binding.lottieNetworkWifiProgress);
            CoroutineUtils.hide(binding.lottieNetworkWifiProgressDef);
            binding.lottieNetworkWifiProgress.setProgress(bottom.progress);
        }

        CoroutineUtils.show(binding.tvNetworkWifiHeader);
        binding.tvNetworkWifiHeader.setText(bottom.content);

        if (shouldShowMobileBubble()) {
            CoroutineUtils.show(binding.tvMobileFistBubble);
        }
    }

    public final void updateCameraCard() {
        if (Intrinsics.areEqual("ctsunion", "anzhi")) {
            CoroutineUtils.hide(binding.cardCamera);
        } else {
            CoroutineUtils.show(binding.cardCamera);
        }
    }

    /**
     * Unlike updateNetworkInfo this has no default-view branch: both nodes always set a fixed
     * progress and a header text.
     */
    public final void updateSpeedInfo() {
        ToolProgressBean sp = this.speedInfo;
        if (sp == null) return;

        ToolProgressBean.Node top = sp.top;
        CoroutineUtils.show(binding.lottieSpeedMemoryProgress);
        binding.lottieSpeedMemoryProgress.setProgress(top.progress);
        CoroutineUtils.show(binding.tvSpeedMemoryHeader);
        binding.tvSpeedMemoryHeader.setText(top.content);

        ToolProgressBean.Node bottom = sp.bottom;
        CoroutineUtils.show(binding.lottieSpeedStoreProgress);
        binding.lottieSpeedStoreProgress.setProgress(bottom.progress);
        CoroutineUtils.show(binding.tvSpeedStoreHeader);
        binding.tvSpeedStoreHeader.setText(bottom.content);
    }

    /**
     * Re-anchors the child's top to the guideline's top inside tabContainer; children without
     * ConstraintLayout params are left as they are.
     */
    public final void alignToGuideline(View child, Guideline guideline) {
        if (!(child.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) return;

        ConstraintLayout parent = this.binding.tabContainer;
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the container's current constraints, so applyTo changes only this one
        // connection.
        constraintSet.clone(parent);

        int childId = child.getId();
        int targetId = guideline.getId();

        constraintSet.connect(childId, ConstraintSet.TOP, targetId, ConstraintSet.TOP);

        // Writing the set back onto tabContainer takes effect only for direct children of that
        // container.
        constraintSet.applyTo(this.binding.tabContainer);
    }
}

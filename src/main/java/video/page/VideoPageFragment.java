/*
 * Shows a frame container padded below the status bar and reports the event_video_page_show
 * tracking event whenever the page may have become visible. Three paths report it: onResume,
 * onHiddenChanged with hidden false, and setUserVisibleHint with true, so a single appearance can
 * report more than once.
 */
package video.page;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.BaseFragment;
import app.base.ContextViewModel;
import app.device.signal.NetUtils;
import app.tracker.TrackerFacade;
import app.ui.binding2.FrameContainerBinding2;
import com.privevex.server.ctsunion.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPageFragment extends BaseFragment<ContextViewModel, FrameContainerBinding2> {
    @Override public int getLayoutId() {
        return R.layout.video_fragment_frame_container;
    }
    @NonNull @Override public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }
    @Override public void initView() {
        final NetUtils netUtils = NetUtils.placeholder;
        final View view = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(view, "binding.flContainer");

        // pads the container by the status bar height, 25dp when it is unknown
        Intrinsics.checkNotNullParameter(view, "view");
        final Context fCon = view.getContext();
        Intrinsics.checkNotNullExpressionValue(fCon, "view.context");
        final Resources res = fCon.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
        // 0 and falls through to the fallback.
        final int div = res.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (div > 0) {
            statusBarHeight = res.getDimensionPixelSize(div);
        }
        if (statusBarHeight == 0) {
            Intrinsics.checkNotNullParameter(fCon, "context");
            final float density = fCon.getResources().getDisplayMetrics().density;
            // Rounds 25dp to whole pixels: at density 2.625 this is 65.625 + 0.5 = 66.125, cut to
            // 66 px; at density 2 it is 50 px.
            statusBarHeight = (int) ((density * 25) + 0.5f);
        }
        // Left, right and bottom are set to 0, replacing any padding from the layout.
        view.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            TrackerFacade.track("event_video_page_show");
        }
    }
    @Override public void onResume() {
        super.onResume();
        TrackerFacade.track("event_video_page_show");
    }
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            TrackerFacade.track("event_video_page_show");
        }
    }
}

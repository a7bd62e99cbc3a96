/*
 * Drives the home screen's bottom-navigation pager. It holds the view binding, the host activity
 * and a list of tab-selection callbacks that BottomNavListener invokes with the chosen index and
 * this controller. TabPagerAdapter supplies the pages, and its tabEvents array fixes both the page
 * count and the tracking event for each page. As a TabFilter, the controller accepts only the
 * first tab.
 */
package app.home.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import app.ui.binding2.BottomNavPagerBinding;
import video.page.VideoPageFragment;

import com.privevex.server.ctsunion.function.main.FreMainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabsController implements TabFilter {
    public BottomNavPagerBinding mBinding;
    public FreMainActivity mActivity;
    public boolean mHideNavigation;
    /**
     * Each callback receives the selected page index and this controller as its filter; they are
     * called in insertion order.
     */
    public final List<Function2<Integer, TabFilter, Unit>> mTabSelectedCallbacks = new ArrayList();

    public final class TabPagerAdapter extends FragmentStateAdapter {
        public final boolean singleTab;
        public final String[] tabEvents;

        public TabPagerAdapter(FragmentManager manger, Lifecycle lifecycle, boolean singleTab) {
            super(manger, lifecycle);
            Intrinsics.checkNotNullParameter(HomeTabsController.this, "this$0");
            Intrinsics.checkNotNullParameter(manger, "manger");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            this.singleTab = singleTab;
            // The array length doubles as the page count: one page when singleTab is set,
            // otherwise two.
            this.tabEvents = singleTab ? new String[]{"event_home_tab_click"} : new String[]{"event_home_tab_click", "event_video_tab_click"};
        }

        @Override
        public void onBindViewHolder(FragmentViewHolder holder, int position, List<Object> payloads) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return this.tabEvents.length;
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0 is always HomeFragment; every other position produces a fresh
            // VideoPageFragment.
            return position != 0 ? position != 1 ? new VideoPageFragment() : new VideoPageFragment() : new HomeFragment();
        }
    }

    @Override
    public boolean accept(int index) {
        // Only the home tab (index 0) passes; index 1 and any other index are rejected.
        return index == 0;
    }
}

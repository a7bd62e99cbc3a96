/*
 * Pager adapter with exactly two traffic pages, each a TrafficPageFragment told by its duration
 * argument which data to show.
 */
package traffic.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficPagerAdapter extends FragmentStateAdapter {
    public TrafficPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        TrafficPageFragment trafficPageFragment;
        // Position 0 gets duration 1, the totalTraffic page; every other position, here only 1,
        // gets duration 2, the secondaryTraffic page.
        if (position == 0) {
            trafficPageFragment = new TrafficPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("duration", 1);
            trafficPageFragment.setArguments(bundle);
        } else {
            trafficPageFragment = new TrafficPageFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("duration", 2);
            trafficPageFragment.setArguments(bundle2);
        }
        return trafficPageFragment;
    }

    @Override
    public int getItemCount() {
        // The count of 2 matches the tab indexes 0 and 1 that the tab title observers write to.
        return 2;
    }
}

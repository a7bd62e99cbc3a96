package app.home.tools;

import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.tracker.TrackerFacade;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bottom navigation listener: switches the pages of its HomeTabsController.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeTabsController owner;

    public BottomNavListener(HomeTabsController homeTabsController) {
        this.owner = homeTabsController;
    }

    /**
     * A tapped item shows the pager page at the item's menu position (without the swipe animation),
     * reports that tab's click event and hands the position to every tab-selection callback, with
     * the controller as their tab filter.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        HomeTabsController controller = this.owner;
        Menu menu = controller.mBinding.navigation.getMenu();
        int index = 0;
        while (index < menu.size() && menu.getItem(index) != item) {
            index++;
        }
        RecyclerView.Adapter<?> adapter = controller.mBinding.viewPager.getAdapter();
        if (adapter == null || index >= adapter.getItemCount()) {
            return false;
        }
        controller.mBinding.viewPager.setCurrentItem(index, false);
        TrackerFacade.track(((HomeTabsController.TabPagerAdapter) adapter).tabEvents[index]);
        for (Function2<Integer, TabFilter, Unit> callback : controller.mTabSelectedCallbacks) {
            callback.invoke(index, controller);
        }
        return true;
    }
}

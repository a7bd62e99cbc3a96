package app.home.tools;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener that only keeps a reference to its HomeTabsController.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeTabsController owner;

    public BottomNavListener(HomeTabsController homeTabsController) {
        this.owner = homeTabsController;
    }
}

/*
 * Holds typed references to a bottom navigation bar, a divider view and a ViewPager2 so callers
 * can reach them once the layout is bound. A subclass supplies all three through the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavPagerBinding extends ViewDataBinding {

    public final BottomNavigationView navigation;
    public final View vBottomSplit;
    public final ViewPager2 viewPager;

    /**
     * Views arrive by position as nav, divider, pager. The Impl subclass fills these positions
     * from binding slots 3, 2 and 1.
     */
    public BottomNavPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BottomNavigationView bottomNav, View divider, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = bottomNav;
        this.vBottomSplit = divider;
        this.viewPager = pager;
    }
}

/*
 * Keeps the scroll view, tab bar, recycler view, view pager and title bar of a tabbed scrolling
 * layout; the two FrameLayouts and the TextView passed before them are dropped.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class ScrollTabsBaseBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FreCommonTitleBar titleBar;

    /**
     * The first three view arguments are not stored; the remaining five are assigned one to one to
     * the fields.
     */
    public ScrollTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView,
            NestedScrollView scrollView, TabLayout tabBar, RecyclerView recyclerView,
            ViewPager2 pager, FreCommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.tabBar = tabBar;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.titleBar = titleBar;
    }
}

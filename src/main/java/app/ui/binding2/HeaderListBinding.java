/*
 * Holds the views of a header-and-list screen (icon, content layout, recycler view, tab bar, title
 * bar and two texts) plus the expanded flag. Subclasses fill it from their bindings array and
 * implement setExpanded, which HeaderTabsBinding uses to rebind the icon.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class HeaderListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final FreCommonTitleBar titleBar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Starts false. It is written by setExpanded and, in HeaderTabsBinding, read during executeBindings() to
     * pick the icon.
     */
    public boolean expanded;

    /**
     * The trailing view, constraintLayout, view2 and view3 arguments are accepted but not stored.
     */
    public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, LinearLayout contentLayout, RecyclerView recyclerView,
            TabLayout tabBar, FreCommonTitleBar titleBar, TextView primaryText,
            TextView secondaryText, View view, ConstraintLayout constraintLayout, View view2,
            View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * HeaderTabsBinding implements this by storing the value, marking bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setExpanded(boolean expanded);
}

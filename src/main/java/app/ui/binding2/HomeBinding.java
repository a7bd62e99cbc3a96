/*
 * Base binding for a screen with a title, an icon, a content layout and a list, plus an expanded
 * flag that a subclass turns into the icon's state. The constructor takes eleven views but keeps
 * six as fields, and setExpanded is the subclass hook that changes the flag and schedules a
 * rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class HomeBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Read by the subclass's executeBindings; change it through setExpanded, since writing the
     * field alone marks nothing dirty and schedules no rebind.
     */
    public boolean expanded;


    public HomeBinding(Object bindingComponent, View view, int dirtyFlags, TextView titleView, ImageView iconView, LinearLayout outerLayout, LinearLayout contentLayout, RecyclerView recyclerView, FreCommonTitleBar titleBar, TextView primaryText, TextView secondaryText, View firstView, ConstraintLayout innerLayout, View secondView) {
        super(bindingComponent, view, dirtyFlags);
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


    public abstract void setExpanded(boolean expanded);

}

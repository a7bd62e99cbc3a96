package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Base exposing a RecyclerView and a TextView to the layout bindings that extend it.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;


    public ListBinding(Object bindingComponent, View view, int dirtyFlags, RecyclerView recyclerView, FreCommonTitleBar titleBar, TextView titleView, View extraView) {
        super(bindingComponent, view, dirtyFlags);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

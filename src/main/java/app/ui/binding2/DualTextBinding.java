/*
 * Base binding that stores a title and a subtitle text view supplied by a concrete binding,
 * passing the int on to ViewDataBinding as its observed-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;


    public DualTextBinding(Object bindingComponent, View view, int dirtyFlags, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, dirtyFlags);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

/*
 * Base binding that stores an icon and four text views handed in by a concrete binding, keeping
 * five of the six views it is given; the int goes to ViewDataBinding as its observed-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView dateView;


    public ImageTextBinding3(Object bindingComponent, View view, int dirtyFlags, ImageView iconView, ImageView otherIcon, TextView titleView, TextView subtitleView, TextView priceView, TextView dateView) {
        super(bindingComponent, view, dirtyFlags);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
    }
}

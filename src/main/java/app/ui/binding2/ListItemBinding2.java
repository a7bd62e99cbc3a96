/*
 * Base for list-row bindings that show a TrafficItemHolder in an icon and two text views.
 * Subclasses receive the three mapped views in the constructor and implement setItem();
 * ItemActionBinding stores the holder in item and rebinds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import traffic.ui2.TrafficItemHolder;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public TrafficItemHolder item;
    public final ImageView iconView;
    public final TextView titleLabel;
    public final TextView valueText;

    public ListItemBinding2(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.titleLabel = textView;
        this.iconView = imageView;
        this.valueText = textView2;
    }

    public abstract void setItem(TrafficItemHolder trafficItemHolder);
}

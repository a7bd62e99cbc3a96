/*
 * Abstract binding base holding two icons and three text views for an icon-and-text row, filled
 * once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final TextView labelText;
    public final TextView summaryText;
    public final TextView actionText;

    /**
     * The view arguments come in a fixed order. ImageTextCardBinding passes its badge view first
     * as iconStart and other_icon second as iconEnd.
     */
    public BaseImageTextBinding(Object component, View view, int i, ImageView iconStart, ImageView iconEnd, TextView labelText,
                                TextView summaryText, TextView valueText, TextView actionText) {
        super(component, view, i);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.actionText = actionText;
    }
}

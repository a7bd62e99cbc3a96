/*
 * Keeps a badge, two icons, a separator and a caption as final fields, each set once in the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView badge;
    public final ImageView leftIcon;
    public final View separator;
    public final TextView caption;
    public final ImageView rightIcon;

    /**
     * Arguments run badge, left icon, separator, right icon, caption. The Impl casts binding slots
     * 3, 1, 2, 4 and 5 into those positions.
     */
    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView badge, ImageView leftIcon, View separator, ImageView rightIcon, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.leftIcon = leftIcon;
        this.separator = separator;
        this.rightIcon = rightIcon;
        this.caption = caption;
    }
}

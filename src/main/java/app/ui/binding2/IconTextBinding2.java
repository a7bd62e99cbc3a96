/*
 * Abstract data-binding base for an info row with an icon and a text view. It forwards only the
 * binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public IconTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imgInfoIcon, TextView tvInfoText) {
        super(bindingComponent, root, localFieldCount);
    }
}

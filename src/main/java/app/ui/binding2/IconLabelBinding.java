/*
 * Abstract data-binding base for an icon-and-label row. It passes only the binding component, root
 * and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public IconLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgIconView, TextView tvLabelText) {
        super(bindingComponent, root, localFieldCount);
    }
}

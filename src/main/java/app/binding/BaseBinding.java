/*
 * Abstract data binding base that passes the component, root and field count to ViewDataBinding;
 * the three view arguments are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object component, View root, int localFieldCount, FrameLayout container, LinearLayout containerParent, View shadow) {
        super(component, root, localFieldCount);
    }
}

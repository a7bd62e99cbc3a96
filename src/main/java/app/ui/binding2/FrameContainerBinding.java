/*
 * Abstract binding base with no fields; its constructor passes the component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public FrameContainerBinding(Object obj, View view, int localFieldCount,
                          FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
    }
}

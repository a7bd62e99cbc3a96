/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding and stores the given ConstraintLayout as rootLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(Object obj, View view, int i,
                                 ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}

/*
 * Holds the root ConstraintLayout of a layout binding for subclasses such as
 * ConstraintThreeTextBinding; of the views passed in, only the root is stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three TextView arguments are accepted but not kept, so a subclass that needs them has to
     * hold its own references.
     */
    public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView textView, TextView contentView,
            TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

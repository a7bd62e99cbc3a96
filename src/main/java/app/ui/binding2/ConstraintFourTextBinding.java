/*
 * Holds the root ConstraintLayout and three of the six TextViews of a layout binding; the other
 * three view arguments are accepted and dropped. ConstraintTextBinding2 fills it from its bindings
 * array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFourTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments alternate kept and dropped views: firstText, textView, secondText, textView2,
     * thirdText, textView3, so swapping two of them compiles but stores the wrong view.
     */
    public ConstraintFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView firstText, TextView textView, TextView secondText,
            TextView textView2, TextView thirdText, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

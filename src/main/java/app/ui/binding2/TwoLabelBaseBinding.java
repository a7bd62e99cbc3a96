/*
 * Stores two label and value pairs, primaryText with primaryValue and secondaryText with
 * secondaryValue, for layout bindings; ConstraintCardBinding fills it from its bindings array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TwoLabelBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final FreMediumBoldTextView primaryValue;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final FreMediumBoldTextView secondaryValue;

    /**
     * The parameters alternate text and value views in this order, and swapping two of the same
     * type compiles but stores the wrong view.
     */
    public TwoLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, FreMediumBoldTextView primaryValue, TextView secondaryText,
            FreMediumBoldTextView secondaryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.primaryValue = primaryValue;
        this.secondaryText = secondaryText;
        this.secondaryValue = secondaryValue;
    }
}

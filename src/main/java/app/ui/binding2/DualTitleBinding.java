/*
 * Abstract data-binding base for a layout that pairs an average-signal title with a maximum-signal
 * title. Its constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class DualTitleBinding extends ViewDataBinding {
    public DualTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAverageSignalSubject, FreMediumBoldTextView freMediumBoldAverageSignalTextView, TextView tvMaxSignalSubject, FreMediumBoldTextView freMediumBoldMaxSignalTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}

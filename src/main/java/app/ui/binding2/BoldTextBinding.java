/*
 * Base binding that only stores the bold title view handed in by a concrete binding; the int goes
 * to ViewDataBinding as its count of observed fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class BoldTextBinding extends ViewDataBinding {

    public final FreMediumBoldTextView titleView;


    public BoldTextBinding(Object bindingComponent, View view, int dirtyFlags, FreMediumBoldTextView titleView) {
        super(bindingComponent, view, dirtyFlags);
        this.titleView = titleView;
    }
}

/*
 * Base for a binding over one bold title view; the view is accepted by the constructor but not
 * stored, so it is not reachable here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TextBinding extends ViewDataBinding {
    public TextBinding(Object obj, View view, int i, FreMediumBoldTextView freMediumBoldTextView) {
        super(obj, view, i);
    }
}

/*
 * Abstract data-binding base that holds one bold title view, which a subclass passes in after the
 * library has found it in the inflated layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class BoldTitleBinding2 extends ViewDataBinding {

    public final FreMediumBoldTextView boldText;

    public BoldTitleBinding2(Object object, View source, int localId, FreMediumBoldTextView boldText) {
        super(object, source, localId);
        this.boldText = boldText;
    }

}

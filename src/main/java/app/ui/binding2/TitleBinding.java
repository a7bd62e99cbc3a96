/*
 * Abstract binding base that keeps the bold title view given by a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TitleBinding extends ViewDataBinding {

    public final FreMediumBoldTextView title;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount
            , FreMediumBoldTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}

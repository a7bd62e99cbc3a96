/*
 * Abstract base for a content-info layout that receives eight views from its subclass and keeps
 * the container and three labels as public fields for callers and for the subclass's bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class ContentInfoBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * InfoTextBinding clears the tags of these four stored views and applies its effect to the
     * three labels.
     */
    public ContentInfoBinding(Object object, View source, int localId, ConstraintLayout container,
                                 TextView labelOne, FreMediumBoldTextView labelValue, TextView labelButton,
                                 TextView labelTwo, TextView labelHint, TextView labelThree, TextView labelFour) {
        super(object, source, localId);
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}

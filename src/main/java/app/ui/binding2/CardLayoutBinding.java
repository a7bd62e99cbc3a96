/*
 * Abstract base for card-style bindings whose constructor takes the card's twelve child views in a
 * fixed order and forwards only the object, root view and local id to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    /**
     * Parameters are positional, and the casts in CardInfoBinding rely on this exact order.
     */
    public CardLayoutBinding(Object object, View source, int localId, ConstraintLayout continueContainer,
                               ConstraintLayout columnContainer, ConstraintLayout rowContainer,
                               ImageView backgroundLeft, ImageView backgroundRight, ImageView iconLeft,
                               ImageView iconRight, ImageView iconEnd, TextView title, LinearLayout continueLayout, TextView subtitle,
                                TextView button) {
        super(object, source, localId);
    }

}

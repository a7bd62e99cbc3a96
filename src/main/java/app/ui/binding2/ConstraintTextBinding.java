package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    /** The hint line under the count; a click opens the camera-finding tips. */
    public final TextView tipText;

    /**
     * Callers pass seven views by position, but only contentLayout, rootLayout, nameText and tipText are
     * kept. Both ConstraintLayouts come first, so swapping them still compiles.
     */
    public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView div,
            TextView description, TextView nameText, FreMediumBoldTextView title,
            FreMediumBoldTextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.tipText = description;
    }
}

/*
 * Serves as a base for overlay layouts: it calls the ViewDataBinding constructor, discards all six
 * view arguments and exposes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {

    public FrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, TextView mainText, TextView subText, ImageView starView,
            ImageView bottomStarView, FrameLayout frameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

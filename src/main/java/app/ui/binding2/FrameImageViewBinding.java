/*
 * Abstract data-binding holder that keeps five views of one layout as final fields, each filled
 * once from the constructor. The ConstraintLayout argument is accepted but not stored. Subclasses
 * must pass the views in the parameter order, because the two FrameLayouts share a type and a
 * swapped call would still compile.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageViewBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final View dividerView;

    public final FrameLayout frameContainer;

    public final TextView textView;

    public FrameImageViewBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, View view2, FrameLayout frameLayout2, TextView textView) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.dividerView = view2;
        this.frameContainer = frameLayout2;
        this.textView = textView;
    }
}

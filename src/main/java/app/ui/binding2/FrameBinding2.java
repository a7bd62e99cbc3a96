/*
 * Base binding that keeps one FrameLayout supplied by its subclass; the int is forwarded to
 * ViewDataBinding as the observed-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout rootFrame;


    public FrameBinding2(Object bindingComponent, View view, int dirtyFlags, FrameLayout layout) {
        super(bindingComponent, view, dirtyFlags);
        this.rootFrame = layout;
    }
}

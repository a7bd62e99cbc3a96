package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameBinding3 extends FrameBinding2 {

    /**
     * Uses one slot and no id map, so only the root FrameLayout is collected.
     */
    public FrameBinding3(@Nullable i.k.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.j(bindingComponent, root, 1, null)[0]
        );
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with a single pending bit, so f() reports true until
        // the first pass.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void c() {
        // Nothing is bound, so the pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

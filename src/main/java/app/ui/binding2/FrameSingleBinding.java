package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * The only slot, 0, is the FrameLayout handed to FrameBinding, so no ID map is needed.
 */
public class FrameSingleBinding extends FrameBinding {
    public long mDirtyFlags;

    public FrameSingleBinding(i.k.d bindingComponent, View view) {
        // Count 1 covers slot 0 alone, and null is passed for the map because there are no slots
        // beyond the root.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 1, null));
    }

    private FrameSingleBinding(i.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        // True while any flag bit is set.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }
}

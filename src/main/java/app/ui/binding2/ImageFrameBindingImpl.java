/*
 * Binds a layout that has no binding expressions. The constructor maps the root frame (slot 0) and
 * frame_image (slot 1) into the base fields. Because executeBindings has nothing to push, the
 * dirty flag only records whether a pass is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageFrameBindingImpl extends ImageFrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.frame_image, 1);
    }

    public long mDirtyFlags = -1;

    public ImageFrameBindingImpl(DataBindingComponent bc, View root) {
        // Array size 2 covers slot 0, the root, and slot 1 from sViewsWithIds.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ImageFrameBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // Zero observable fields are declared, which agrees with onFieldChange returning false for
        // every input.
        super(bc, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the pending first pass. executeBindings clears it, after which
            // hasPendingBindings reports false.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}

/*
 * Binds a FrameLayout item with two tagged TextViews and one found by id. On the first bind, and
 * after each invalidateAll, it applies ViewUtils.applyOptionalEffect to the two text views. There
 * are no variables or observed fields, so that is the only work a binding pass does.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;

public class TwoTextItemBinding extends TwoTextBinding {
    /**
     * Only third_text is found by id, at index 3; indexes 1 and 2 come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.third_text, 3);
    }

    public TwoTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstText and bindings[1] becomes secondText, the reverse of their
        // index order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );

        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the only bit used; it marks that the effect still has to be applied.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 1 is set only by the constructor and invalidateAll, so the effect is applied once
        // per full bind, not on every pass.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.applyOptionalEffect(this.firstText, true);
            ViewUtils.applyOptionalEffect(this.secondText, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

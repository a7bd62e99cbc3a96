/*
 * Binds a FrameLayout whose single bold title view, found by binding tag, is handed to the
 * TitleBinding superclass. The constructor and invalidateAll set dirty bit 1 and request a rebind.
 * executeBindings then calls ViewUtils.applyOptionalEffect with true on the title and clears the
 * bit. There are no variables or observed fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;
import androidx.databinding.DataBindingComponent;

public class TitleTextBinding extends TitleBinding {
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, both filled from binding tags: the root FrameLayout in 0 and the title in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once before the super constructor runs
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FreMediumBoldTextView) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // title is a superclass field; its binding tag is cleared here, like the root's.
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Skipped when the flags are 0, so running executePendingBindings again does not reapply
        // the effect.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.applyOptionalEffect(this.title, true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        return false;
    }
}

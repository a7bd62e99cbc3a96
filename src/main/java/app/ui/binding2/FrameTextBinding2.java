/*
 * Binds a frame layout holding one label. On its first binding pass, or after invalidateAll, it
 * runs ViewUtils.applyOptionalEffect on that label with true. There are no variables or observed
 * fields, so bit 0x1 is the only dirty state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.device.signal.ViewUtils;

public class FrameTextBinding2 extends LabelBaseBinding {

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public FrameTextBinding2(DataBindingComponent bindingComponent, View source) {
        // No id map: both slots, the root at 0 and the label at 1, come from the views' binding
        // tags.
        this(bindingComponent, source, mapBindings(bindingComponent, source, 2, null, null));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        super(bindingComponent, source, 0,
                (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tagged views have their tags cleared once mapBindings has read them.
        this.label.setTag(null);
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // In this class bit 0x1 is raised only by the constructor and invalidateAll, so a rebind
        // without it leaves the label untouched.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewUtils.applyOptionalEffect(this.label, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

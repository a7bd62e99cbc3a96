/*
 * Binds a layout that is only a LinearLayout root with no other bound views, variables or
 * expressions. The constructor maps the single slot, clears its tag, registers the binding on the
 * root view and requests a first rebind, which merely resets the pending bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

public class SimpleLayoutBinding extends BaseBinding {


    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot and no id map: the root must carry its layout tag, or the cast yields null and
        // setTag throws.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the binding accepts no variable a caller could set.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}

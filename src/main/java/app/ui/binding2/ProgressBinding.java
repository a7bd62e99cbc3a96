/*
 * Binds a layout whose root view is the ProgressBar itself, with no variables and no observed
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ProgressBarBinding {
    public long dirtyFlags;

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no tables: slot 0 is the root, so progressBar and the root view are the
        // same object.
        super(bindingComponent, view, 0, (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        // Clears the plain tag that mapBindings read; the binding itself is then stored under the
        // data-binding key instead.
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings() then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

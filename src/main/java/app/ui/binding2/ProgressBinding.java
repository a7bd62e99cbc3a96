package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends ProgressBarBinding {
    public long dirtyFlags;

    public ProgressBinding(i.k.d bindingComponent, View view) {
        // Slot 0 must be a ProgressBar, or this cast throws ClassCastException. No id table is
        // passed.
        super(bindingComponent, view, 0, (ProgressBar) ViewDataBinding.j(bindingComponent, view, 1, null)[0]);
        this.dirtyFlags = -1;
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean k(int i, Object obj, int i2) {
        // Nothing is observed, so only construction marks work as pending.
        return false;
    }
}

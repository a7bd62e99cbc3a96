/*
 * Binds a card with a LinearLayout root and one titleText view, with no variables and no observed
 * fields. mapBindings puts the root in slot 0 and the title, found by ID, in slot 1. The title
 * goes to TextBinding, which does not keep it, and the root is kept as rootLayout. Each pass only
 * clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class TextCardBinding extends TextBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.titleText, 1);
    }

    public TextCardBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 2 covers slot 0 for the root and the single ID entry at slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexes));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FreMediumBoldTextView) objArr[1]);
        // The locked write of 1 below replaces this value before requestRebind() schedules the
        // first pass.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so the pass only marks the binding clean.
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
        // Nothing is observed, so no change ever marks this binding dirty; after the first pass
        // hasPendingBindings() stays false.
        return false;
    }
}

/*
 * Binds a layout whose LinearLayout root holds one bold text view and has no variables or
 * expressions. The public constructor has mapBindings fill a two-slot view array. The private one
 * passes slot 1 to the parent as titleView and registers this binding on the root view. Every
 * rebind only clears the pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class BoldLabelBinding extends BoldTextBinding {


    /**
     * Maps a layout id to its slot in the mapBindings array; slot 0 holds the root here, so the
     * ids start at 1 and must match the indices cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.bold_title_view, 1);
    }

    public final LinearLayout rootLayout;

    /**
     * Pending-work bits guarded by this object's lock; 0x1 means a full rebind and 0 means nothing
     * is pending, which is all hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;

    public BoldLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private BoldLabelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (FreMediumBoldTextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout whose LinearLayout root holds one bold text view, found through the
 * bold_title_text id, and has no variables or expressions. mapBindings fills a two-slot array, and
 * the private constructor passes slot 1 to the parent constructor. It then clears the root's tag,
 * registers the binding on the root view and requests a first rebind; each later rebind only
 * clears the pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class BoldTitleBinding extends BaseBoldTextBinding {


    /**
     * Slot numbers keyed by view id for mapBindings; slot 1 here is the index the private
     * constructor casts to the bold text view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.bold_title_text, 1);
    }

    public final LinearLayout rootLayout;

    /**
     * Only bit 0x1 is used, set by the constructor and invalidateAll and reset by executeBindings;
     * the -1 start value is replaced before the first rebind is requested.
     */
    public long dirtyFlags = -1L;

    public BoldTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private BoldTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (FreMediumBoldTextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set under the same lock hasPendingBindings takes, so a caller asking right after
        // construction sees the pending full rebind.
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

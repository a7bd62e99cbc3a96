/*
 * Binding for a FrameLayout root holding three texts, with no variables. Ids fill slots 1 to 3,
 * those views go to the base class, and the root from slot 0 is kept as container; executeBindings
 * only clears the pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

public class TextPairBinding extends TextTripleBinding {
    public static final SparseIntArray sIdsMap;
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.detail_text, 1);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.title_text, 2);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.last_text, 3);
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sIdsMap));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is title_text (slot 2), detail_text (slot 1, an AppCompatTextView) and
        // last_text (slot 3); each cast must match the view at its slot.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatTextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the only flag: set here and by invalidateAll, cleared by executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}

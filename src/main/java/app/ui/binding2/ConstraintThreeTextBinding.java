/*
 * Binds a ConstraintLayout root with three text views through ConstraintBaseBinding, which keeps
 * only the root. The constructor maps the views, tags the root and sets one pending bit;
 * executeBindings() clears it without touching any view, since no variable or field is bound.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintThreeTextBinding extends ConstraintBaseBinding {

    /**
     * Slot numbers are positions in the array from mapBindings; slot 0, the root, has no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_view2, 1);
        viewIdMap.put(R.id.text_view3, 2);
        viewIdMap.put(R.id.text_view, 3);
    }

    public ConstraintThreeTextBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * bindings[3] (text_view), [1] (text_view2) and [2] (text_view3) go to the superclass in that
     * order and are dropped there; only bindings[0] is kept, as rootLayout.
     */
    private ConstraintThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout was assigned by the superclass constructor, which has already run.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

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

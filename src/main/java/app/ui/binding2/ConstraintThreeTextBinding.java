package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ConstraintThreeTextBinding extends ConstraintBaseBinding {

    /**
     * Slots 1 to 3 come from ids; slot 0 is the root layout handed to the base.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297015, 1);
        viewIdMap.put(2131297068, 2);
        viewIdMap.put(2131296995, 3);
    }

    public ConstraintThreeTextBinding(@Nullable i.k.d bindingComponent,
            @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, viewIdMap));
    }

    private ConstraintThreeTextBinding(i.k.d bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as the first TextView, ahead of slots 1 and 2, so keep these casts
        // in step with the map.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is already set by the base constructor from bindings[0], so it can be used
        // right after super.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void c() {
        // No expressions are bound, so this pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

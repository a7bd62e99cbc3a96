/*
 * Binds a ConstraintLayout with six text views and, on the first pass or after invalidateAll(),
 * applies ViewUtils.applyOptionalEffect with true to firstText, secondText and thirdText. The
 * state is the single dirtyFlags bit 0x1: the constructor and invalidateAll() set it and schedule
 * a pass, executeBindings() takes and clears it, and hasPendingBindings() reports whether it is
 * still set.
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

import app.device.signal.ViewUtils;

public class ConstraintTextBinding2 extends ConstraintFourTextBinding {

    /**
     * Slots 4 to 6 are found by id; slots 1 to 3 hold the three kept text views, which have no
     * entry here and are picked up by their binding tags, as the setTag(null) calls below show.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_view2, 4);
        viewIdMap.put(R.id.text_view3, 5);
        viewIdMap.put(R.id.text_view, 6);
    }

    public ConstraintTextBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * bindings[1], [2] and [3] become firstText, secondText and thirdText, while [6], [4] and [5]
     * fill the dropped arguments between them.
     */
    private ConstraintTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // The fields were assigned by the superclass constructor, so their mapping tags can be
        // cleared now.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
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
        // Copies and clears the flags under the lock, then touches views outside it, so a bit set
        // while the views are updated stays set and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only one, so this runs after construction or invalidateAll() and is
        // skipped on a pass with no new request.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewUtils.applyOptionalEffect(this.firstText, true);
            ViewUtils.applyOptionalEffect(this.secondText, true);
            ViewUtils.applyOptionalEffect(this.thirdText, true);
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

/*
 * Binds a card layout whose root is a ConstraintLayout and whose four text views are stored by
 * TwoLabelBaseBinding. The public constructor collects the views with mapBindings, and the private
 * one hands them to the superclass, tags the root with this binding and marks one pending bit. No
 * variables or observable fields are bound, so each binding pass only clears that bit.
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

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class ConstraintCardBinding extends TwoLabelBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry and holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.third_text, 1);
        viewIdMap.put(R.id.detail_text, 2);
        viewIdMap.put(R.id.card_primary_text, 3);
        viewIdMap.put(R.id.title_text, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintCardBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * Slots map to fields as 3 (card_primary_text) to primaryText, 4 (title_text) to primaryValue,
     * 2 (detail_text) to secondaryText and 1 (third_text) to secondaryValue; a view of another
     * type fails its cast with ClassCastException.
     */
    private ConstraintCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (FreMediumBoldTextView) bindings[4]
                , (TextView) bindings[2]
                , (FreMediumBoldTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was read while the views were being mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run right after super() and before this body, so the all-ones initial
        // value is overwritten with the single bit 0x1 here.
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
        // No expressions are bound, so the pass only clears the pending bit that
        // hasPendingBindings() reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with the one bit used and schedules a pass, which only clears it again.
     */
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

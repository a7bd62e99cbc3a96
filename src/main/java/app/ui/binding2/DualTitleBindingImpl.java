/*
 * Binds the dual-title layout by finding its root LinearLayout and four signal text views through
 * an id table, then tracks one dirty bit. The layout has no variables or observed fields, so a
 * bind pass only clears that bit. The constructor and invalidateAll set the bit and call
 * requestRebind, hasPendingBindings reports it, and executeBindings resets it to zero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;


public class DualTitleBindingImpl extends DualTitleBinding {
    /**
     * Filled once in the static block, before any constructor can pass it to mapBindings, and
     * shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    // View ids mapped to their binding index
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.fre_medium_bold_average_signal_text_view, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tv_average_signal_subject, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.fre_medium_bold_max_signal_text_view, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tv_max_signal_subject, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }

    public DualTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: index 0 holds the root and indices 1 to 4 come from
        // sViewsWithIds. A change to either table must keep the casts in the private constructor
        // in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private DualTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (FreMediumBoldTextView) bindings[1], (TextView) bindings[4], (FreMediumBoldTextView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the layout tag that mapBindings used to recognise the root.
        linearLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

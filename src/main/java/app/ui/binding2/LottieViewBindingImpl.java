/*
 * Binds a layout whose root ConstraintLayout holds one Lottie view. The constructor maps the root
 * to slot 0 and lottie_view to slot 1, tags the root with this binding and schedules one pass.
 * There are no expressions, so executeBindings only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieViewBindingImpl extends LottieViewBinding {

    /**
     * Assigned in the static block at the end of the class. Class initialization runs that block
     * before any constructor can read the table.
     */
    public static final SparseIntArray sViewsWithIds;
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public LottieViewBindingImpl(DataBindingComponent bc, View root) {
        // Array size 2 holds the root in slot 0 and lottie_view in slot 1.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LottieViewBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0, (LottieAnimationView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 stands for the pending initial pass, and invalidateAll sets it again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.lottie_view, 1);
    }
}

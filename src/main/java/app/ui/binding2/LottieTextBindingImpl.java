/*
 * Inflation-time binding for a layout with a Lottie view, a divider and a text view under a root
 * frame. There are no binding expressions, so executeBindings only clears the pending flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieTextBindingImpl extends LottieTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot assignments: lottie_animation_view is 1, lottie_text_divider is 2 and third_text is
        // 3. Slot 0 is left for the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.lottie_animation_view, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.lottie_text_divider, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.third_text, 3);
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags = -1;

    public LottieTextBindingImpl(DataBindingComponent bc, View root) {
        // Array size 4 covers slots 0 to 3.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LottieTextBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // Slot 2 goes to the base's plain View parameter, slot 1 becomes lottieView and slot 3
        // becomes label.
        super(bc, root, 0, (View) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[3]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until the first
            // executeBindings.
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
        // No observable fields are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}

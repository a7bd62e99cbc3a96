/*
 * Binds a status layout that has no expressions. The constructor maps the root ConstraintLayout
 * and seven id-matched views into the base fields, then schedules one pass. executeBindings has
 * nothing to evaluate, so it only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SignalStatusBindingImpl extends SignalStatusBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers decide which base field each view ends up in. Traced through the
        // constructor, badge (3) becomes imageStart, boost_icon (4) imageEnd, cellular_label (2)
        // labelFirst, cellular_value (7) labelSecond, wifi_label (6) labelThird and price_view (5)
        // labelFourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.cellular_icon, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.cellular_label, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.badge, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.boost_icon, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.price_view, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.wifi_label, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.cellular_value, 7);
    }

    // views
    public long mDirtyFlags = -1;
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ConstraintLayout rootLayout;

    public SignalStatusBindingImpl(DataBindingComponent bc, View root) {
        // Array size 8 holds the root in slot 0 plus slots 1 to 7.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SignalStatusBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // Slot 1, cellular_icon, fills the first ImageView parameter.
        super(bc, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first executeBindings.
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

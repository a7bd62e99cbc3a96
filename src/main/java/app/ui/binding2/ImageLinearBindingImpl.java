/*
 * Concrete binding that uses mapBindings to find three views by id plus the root ConstraintLayout,
 * passes the three views to the parent, and keeps the root as rootLayout. The binding has no
 * variables and no observed fields. mDirtyFlags only marks a pending rebind: it is 1 after
 * construction or invalidateAll and 0 after executeBindings, which updates no views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageLinearBindingImpl extends ImageLinearBinding {

    /**
     * Gives each layout id its slot in the mapBindings array. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.tv_label_text, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.img_icon_view, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.linear_layout, 3);
    }

    public ImageLinearBindingImpl(DataBindingComponent b, View v) {
        // Size 4 is the root plus the three id slots.
        this(b, v, mapBindings(b, v, 4, null, sViewsWithIds));
    }

    private ImageLinearBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // Slot 2 (img_icon_view), slot 3 (linear_layout) and slot 1 (tv_label_text) fill the
        // image, LinearLayout and TextView parameters, in that order.
        super(b, v, 0, (ImageView) i[2], (LinearLayout) i[3], (TextView) i[1]);
        this.mDirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) i[0];
        this.rootLayout = root;
        root.setTag((Object) null);
        // Registers this binding on the root view under the dataBinding tag, where the data
        // binding library finds it.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between construction or invalidateAll and the next executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

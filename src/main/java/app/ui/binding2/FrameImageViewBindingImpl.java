/*
 * Concrete binding for the FrameImageViewBinding layout. mapBindings finds the root and six views
 * by id, the parent constructor receives all but the root, and the root view is tagged with this
 * binding. The binding has no variables and no observed fields. mDirtyFlags therefore only records
 * that a rebind is pending: the constructor and invalidateAll set it to 1, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class FrameImageViewBindingImpl extends FrameImageViewBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * the ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayout containerLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.frame_container, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.constraint_layout, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.back_image, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.third_text, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.divider_view, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_frame_layout, 6);
    }

    public FrameImageViewBindingImpl(DataBindingComponent b, View v) {
        // Array size 7 is the root slot plus the six id slots.
        this(b, v, mapBindings(b, v, 7, null, sViewsWithIds));
    }

    private FrameImageViewBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // Slots are cast by the id table. For example, slot 6 (image_frame_layout) becomes
        // frameLayout, slot 1 (frame_container) becomes frameContainer, and slot 5 (divider_view)
        // becomes dividerView.
        super(b, v, 0, (FrameLayout) i[6], (ConstraintLayout) i[2], (ImageView) i[3], (View) i[5], (FrameLayout) i[1], (TextView) i[4]);
        this.mDirtyFlags = -1L;

        LinearLayout root = (LinearLayout) i[0];
        this.containerLayout = root;
        root.setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding tag, where the data
        // binding library looks it up from the view.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings. Here that only resets the flag to 0.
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
        // Returns true from construction or invalidateAll until the next executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

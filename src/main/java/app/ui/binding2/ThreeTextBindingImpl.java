/*
 * Concrete binding for a three-text layout. mapBindings returns four slots: the root FrameLayout
 * at 0, third_text at 3 from the id table, and slots 1 and 2 without ids. The constructor crosses
 * slots 1 and 2, so slot 2 becomes firstText and slot 1 becomes secondText. The only dirty bit is
 * 1, set by the constructor and invalidateAll. When executeBindings sees it, it calls
 * ViewUtils.applyOptionalEffect with true on firstText and secondText.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;

public class ThreeTextBindingImpl extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only third_text has an id entry. Slots 1 and 2 are not in this table.
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.third_text, 3);
    }

    public ThreeTextBindingImpl(DataBindingComponent b, View v) {
        // Size 4 is the root, the two id-less slots and the third_text slot.
        this(b, v, mapBindings(b, v, 4, null, sViewsWithIds));
    }

    private ThreeTextBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // Slot 2 goes to firstText and slot 1 to secondText. Swapping these casts would swap which
        // view is exposed under each name.
        super(b, v, 0, (TextView) i[2], (TextView) i[1], (TextView) i[3]);
        this.mDirtyFlags = -1L;

        FrameLayout root = (FrameLayout) i[0];
        this.rootFrame = root;
        root.setTag((Object) null);
        // These two views are cleared of their tags because executeBindings applies the effect to
        // them, and thirdText is left as mapped.
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so an invalidateAll during this
            // pass survives for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is the only bit ever set, so each full rebind reapplies the effect to the first
        // and second texts. Flags of 0 do nothing.
        if ((dirtyFlags & 1L) != 0L) {
            ViewUtils.applyOptionalEffect(this.firstText, true);
            ViewUtils.applyOptionalEffect(this.secondText, true);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}

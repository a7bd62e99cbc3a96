/*
 * Concrete binding that uses mapBindings to locate an image and two text views by id. It passes
 * them to the parent, keeps the root LinearLayout as containerLayout, and tags the root with this
 * binding. The binding has no variables or observed fields. mDirtyFlags is 1 while a rebind is
 * pending, set by the constructor and invalidateAll, and executeBindings resets it to 0 without
 * touching views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageTextPairBindingImpl extends ImageTextPairBinding {

    /**
     * Gives each id its mapBindings slot. The root occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayout containerLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.pair_image, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.pair_second_text, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.pair_first_text, 3);
    }

    public ImageTextPairBindingImpl(DataBindingComponent b, View v) {
        // Size 4 is the root plus three id slots.
        this(b, v, mapBindings(b, v, 4, null, sViewsWithIds));
    }

    private ImageTextPairBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // The slots cross here. Slot 3 (pair_first_text) becomes firstText, slot 2
        // (pair_second_text) becomes secondText, and slot 1 is the image.
        super(b, v, 0, (ImageView) i[1], (TextView) i[3], (TextView) i[2]);
        this.mDirtyFlags = -1L;

        LinearLayout root = (LinearLayout) i[0];
        this.containerLayout = root;
        root.setTag((Object) null);
        // The data binding library finds the binding from the root view through this tag.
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

/*
 * Binds a ConstraintLayout row with an icon, a title, an arrow image and a price text, all found
 * through the id table. No data is bound, so the only state is a one-bit dirty flag. The
 * constructor and invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextBindingImpl2 extends ImageTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    // View ids mapped to their binding index
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The index order here differs from the superclass parameter order, so the constructor
        // casts by index rather than in sequence.
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.other_icon, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tv_title, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.img_arrow, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.price_view, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }

    public ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (other_icon) becomes the icon, slot 3 (img_arrow) the arrow, slot 2 (tv_title)
        // the title and slot 4 (price_view) the subtitle. So tvSubtitle ends up holding the price
        // view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it later.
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

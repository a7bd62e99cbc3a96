/*
 * Concrete binding for a status row built on IconPairBinding: a ConstraintLayout with an icon, a
 * title, a second text and a badge image, all found by id. It binds no data, so it keeps one dirty
 * bit. The constructor and invalidateAll set it with a rebind request, and executeBindings clears
 * it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class NetworkStatusItemBinding extends IconPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 go to the superclass in a different order, so the casts in the private
        // constructor must follow these indices.
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.other_icon, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tv_title, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.second_text, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.badge, 4);
    }

    @Override
    public boolean onFieldChange(int id, Object value, int fieldId) {
        return false;
    }

    public NetworkStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private NetworkStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badge in slot 4 is passed first, then the icon in slot 1, the title in slot 2 and
        // the second text in slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the layout tag that mapBindings matched on the root.
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still queued.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Binds an item layout with an icon, a title and an action icon under a LinearLayout root, with no
 * variables and no observed fields. The static table sends three view IDs to slots 1 to 3,
 * mapBindings fills those slots from the inflated view, and the root lands in slot 0. The three
 * views go to IconTitleItemBinding, which stores none of them, so this class keeps only the root.
 * Each binding pass just clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenralix.policy.R;

public class IconTitleBinding extends IconTitleItemBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // The IDs come from two different resource classes, and each slot number must stay below
        // the 4 passed to mapBindings.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.icon, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(com.privevex.server.ctsunion.R.id.action_icon, 3);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent's parameter order, not slot order: slot 3, then 1, then 2.
        // Each cast must match the inflated view's class, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (TextView) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so executeBindings() never does more than clear the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Data binding class for a layout whose root is a FrameLayout holding a shadow view, a container
 * parent and a container. It declares no variables or observable fields, so a binding pass only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.cleanlib.R;


public class ShadowContainerBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, which is
     * why four slots are requested.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        sparseIds.put(R.id.shadow, 1);
        sparseIds.put(R.id.container_parent, 2);
        sparseIds.put(R.id.container, 3);
    }

    public ShadowContainerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sparseIds));
    }

    private ShadowContainerBinding(
            DataBindingComponent component,
            View root,
            Object[] views) {
        // The views go to BaseBinding in the order container, container parent, shadow, taken from
        // slots 3, 2 and 1.
        super(component, root, 0, 
              (FrameLayout) views[3], 
              (LinearLayout) views[2], 
              (View) views[1]);
              
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets a pending flag before requestRebind(); executeBindings() clears it and
        // hasPendingBindings() reports it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
        
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returning false means no observed field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

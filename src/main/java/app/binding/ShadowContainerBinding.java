package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.cleanlib.R$id;

import i.k.d;

public class ShadowContainerBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the four-entry views array; slot 0 is the root.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        sparseIds.put(R$id.shadow, 1);
        sparseIds.put(R$id.container_parent, 2);
        sparseIds.put(R$id.container, 3);
    }

    public ShadowContainerBinding(d component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 4, sparseIds));
    }

    private ShadowContainerBinding(
            d component,
            View root,
            Object[] views) {
        super(component, root, 0, 
              (FrameLayout) views[3], 
              (LinearLayout) views[2], 
              (View) views[1]);
              
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R$id.dataBinding, this);
        // Sets a pending flag before n(); c() clears it and f() reports it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.n();
        
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Nothing is observed (localFieldCount is 0), so this never reports a change.
     */
    @Override
    public boolean k(int n, Object object, int n2) {
        return false;
    }
}

package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameOnlyBinding extends FrameContainerBinding {
    /**
     * Slot 1 is the FrameLayout passed to FrameContainerBinding, which does not keep it.
     */
    public static final SparseIntArray sIdsMap;
    public long mDirtyFlags;
    /**
     * This is the root at slot 0, not the mapped child at slot 1.
     */
    public final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(2131296515, 1);
    }

    public FrameOnlyBinding(i.k.d bindingComponent, View view) {
        // 2 = the root slot 0 plus slot 1.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 2, sIdsMap));
    }

    private FrameOnlyBinding(i.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }
}

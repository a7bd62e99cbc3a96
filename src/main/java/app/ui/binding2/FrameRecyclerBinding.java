/*
 * Binds a layout whose root FrameLayout holds a RecyclerView. The public constructor maps the
 * views into a two-slot array, and the private one hands slot 1 to the base class and keeps slot
 * 0. It then tags the root and schedules one rebind. Dirty state is a single flag guarded by
 * synchronizing on the binding.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Root FrameLayout holding a RecyclerView. Nothing is bound from data, since executeBindings()
 * only clears the flag and onFieldChange() ignores changes.
 */
public class FrameRecyclerBinding extends BaseRecyclerBinding {

    /**
     * Maps R.id.list to index 1. Index 0 is always the root, so mapBindings needs a count of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    public long mDirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public FrameRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FrameRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so no change can reach
        // onFieldChange().
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]  //1
                );
        this.frameLayout = (FrameLayout) bindings[0]; //0
        this.frameLayout.setTag(null); //0
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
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

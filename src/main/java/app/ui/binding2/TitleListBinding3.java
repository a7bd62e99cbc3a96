/*
 * Binds a FrameLayout container holding a title bar, a recycler view, a text view and a further
 * view, passing the children to ListBinding. Its one dirty bit is 0x2: the constructor and
 * invalidateAll() set it, and executeBindings() then applies ViewUtils.applyOptionalEffect with
 * true to titleView. Bit 0x1 is never set or read in this class.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;
import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class TitleListBinding3 extends ListBinding {

    /**
     * The title id is taken from a different R class than the others; slot 1, the text view, has
     * no entry and is found by its binding tag, and slot 0 is the container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.recycler_view, 3);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.second_view, 4);
    }

    // views
    @NonNull
    public final FrameLayout containerLayout;

    public TitleListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * ListBinding receives, in order, bindings[3] (recycler view), [2] (title bar), [1] (text
     * view) and [4] (the further view).
     */
    private TitleListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (FreCommonTitleBar) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        // titleView belongs to ListBinding and was assigned by its constructor before this line.
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only bit 0x2 is set here, replacing the all-ones initial value, so the next
        // executeBindings() pass applies the title effect.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Uses the same value as the constructor, so a full refresh runs the title effect again.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the read is locked because executeBindings()
            // clears the flags under the same lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock and the view call runs outside it, so a
        // request made meanwhile stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll() the flags are 0x2 and the effect is applied; a pass
        // that finds the flags at 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.applyOptionalEffect(this.titleView, true);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

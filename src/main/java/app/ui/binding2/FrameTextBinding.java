/*
 * Binds a FrameLayout-rooted layout with two text views and no variables or expressions.
 * mapBindings fills a three-slot array, and the private constructor passes title_text (slot 2) as
 * titleView and third_text (slot 1) as subtitleView. It then stores the root, registers the
 * binding on the root view and schedules a first rebind, which only clears the pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameTextBinding extends DualTextBinding {


    /**
     * Gives each text view's id its slot in the mapBindings array; slot 0 is left for the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.third_text, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_text, 2);
    }

    public final FrameLayout frameRoot;

    public long dirtyFlags = -1L;

    public FrameTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[2], (TextView) objects[1]);
        this.frameRoot = (FrameLayout) objects[0];
        frameRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; with bit 0x1 set, hasPendingBindings reports true until that
        // pass clears it.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

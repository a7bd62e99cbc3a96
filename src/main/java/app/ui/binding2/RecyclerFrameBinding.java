/*
 * Binds a frame layout that holds a RecyclerView and a bold title, passing both to
 * RecyclerTitleBinding. It has no expressions. The single dirty bit 0x1 is set by the constructor
 * and invalidateAll, and executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class RecyclerFrameBinding extends RecyclerTitleBinding {

    /**
     * recycler_list fills slot 1 and bold_text fills slot 2; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.recycler_list, 1);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.bold_text, 2);
    }

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View source) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, source, mapBindings(bindingComponent, source, 3, null, viewIdMap));
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        super(bindingComponent, source, 0,
                (RecyclerView) bindings[1],
                (FreMediumBoldTextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library look up this binding from the root view.
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a constructor or invalidateAll call and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so any id is reported as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }
}

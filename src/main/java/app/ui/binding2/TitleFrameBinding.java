/*
 * Binds a frame layout with a plain title and a bold title, passing both to TextTitleBinding.
 * There are no variables or expressions. Dirty bit 0x1 only marks that a first or invalidated pass
 * is pending, and executeBindings simply clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class TitleFrameBinding extends TextTitleBinding {

    /**
     * frame_title_text fills slot 1 and frame_bold_text fills slot 2; the root FrameLayout is slot
     * 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.frame_title_text, 1);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.frame_bold_text, 2);
    }

    public TitleFrameBinding(DataBindingComponent bindingComponent, View source) {
        this(bindingComponent, source, mapBindings(bindingComponent, source, 3, null, viewIdMap));
    }

    private TitleFrameBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        super(bindingComponent, source, 0,
                (TextView) bindings[1],
                (FreMediumBoldTextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts pending, so hasPendingBindings reports true until the first pass.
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
            // Marks the binding pending again and schedules a pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so any id is reported as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }
}

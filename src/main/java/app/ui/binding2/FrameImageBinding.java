/*
 * Binds a FrameLayout root with six overlay children. FrameOverlayBinding receives the children
 * but stores none, so rootLayout is the only view reachable from this binding. The constructor and
 * invalidateAll() set one pending bit, and executeBindings() clears it without changing any view.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameImageBinding extends FrameOverlayBinding {

    /**
     * Slots 1 to 6 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bottom_star_view, 1);
        viewIdMap.put(R.id.sub_text, 2);
        viewIdMap.put(R.id.main_text, 3);
        viewIdMap.put(R.id.star_view, 4);
        viewIdMap.put(R.id.star_frame2, 5);
        viewIdMap.put(R.id.star_frame, 6);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public FrameImageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * Superclass argument order is star_frame [6], main_text [3], sub_text [2], star_view [4],
     * bottom_star_view [1] and star_frame2 [5]; a view whose type differs from its cast throws
     * ClassCastException here.
     */
    private FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[5]
        );
        // The root is kept here because the superclass stores none of its arguments.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        // Nothing is bound, so the pass only clears the pending bit that hasPendingBindings()
        // reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the one bit used and schedules a pass.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding for the refreshable list layout. mapBindings fills a seven-slot array from the
 * id table, and every slot is handed to the parent constructor. The root ConstraintLayout in slot
 * 0 becomes the inherited rootLayout, so this class keeps no root field of its own. The binding
 * has no variables or observed fields. mDirtyFlags is 1 while a rebind is pending and 0 after
 * executeBindings, which updates no views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {

    /**
     * Assigns each id a slot from 1 to 6. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.refresh_divider, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.detail_layout, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.recycler_view, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.refresh_header_layout, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.linear_layout2, 6);
    }

    public RefreshListBindingImpl(DataBindingComponent component, View view) {
        // Size 7 is the root plus the six id slots.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent component, View view, Object[] i) {
        // Slot 5 (refresh_header_layout) and slot 6 (linear_layout2) fill the two LinearLayout
        // parameters, and slot 1 (refresh_divider) fills the plain View. Slot 0, the root, fills
        // the ConstraintLayout parameter, and slot 2 (detail_layout) is cast to TextView.
        super(component, view, 0, (LinearLayout) i[5], (View) i[1], (LinearLayout) i[6], (RecyclerView) i[4], (ConstraintLayout) i[0], (SmartRefreshLayout) i[3], (TextView) i[2]);
        this.mDirtyFlags = -1L;
        // rootLayout is already set by the parent constructor at this point, which is why the root
        // tag can be cleared through it.
        this.rootLayout.setTag((Object) null);
        // The library finds the binding from the root view through this tag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings runs.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}

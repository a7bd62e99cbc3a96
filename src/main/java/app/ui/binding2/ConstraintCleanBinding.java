/*
 * Holds view references for a layout rooted at a ConstraintLayout, with no variables and no
 * observed fields. The constructor maps seven ids to slots 1 to 7, passes those views to the base
 * class and keeps the root from slot 0; executeBindings has nothing to apply and only clears the
 * pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class ConstraintCleanBinding extends ListTitleBinding {
    /**
     * The title id comes from the imported R class and the other ids from the fully named one, so
     * each id must exist in the class it is read from.
     */
    public static final SparseIntArray sIdsMap;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.shadow_view, 1);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.clean_content_layout, 2);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.bottom_frame, 3);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.list, 4);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.clean_divider_view, 5);
        sIdsMap.put(R.id.title, 6);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.top_frame, 7);
    }

    public ConstraintCleanBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 plus the seven mapped indices 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sIdsMap));
    }

    private ConstraintCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListTitleBinding's parameter order, not slot order (5, 7, 3, 2, 4,
        // 1, 6). Each cast must match the view type at that slot.
        super(bindingComponent, root, 0, (View) bindings[5],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[4],
                (View) bindings[1],
                (FreCommonTitleBar) bindings[6]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // The library R is named in full here because the short name R refers to the imported app
        // class.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the only flag: set here and by invalidateAll, cleared by executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With zero local fields no observer ever calls this, and returning false schedules no
        // rebind.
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

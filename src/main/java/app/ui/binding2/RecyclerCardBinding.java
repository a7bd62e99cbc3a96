/*
 * Binds a titled list card. The constructor maps seven ids into an 8-slot array, hands the image,
 * list, texts and title bar to BaseRecyclerTitleBinding, tags the root and schedules a rebind.
 * executeBindings() copies and clears the dirty flag under the lock, then acts on the copy outside
 * it. A flag set in the meantime therefore waits for the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Its only binding work is a single applyOptionalEffect call on titleText4 during the first
 * executeBindings().
 */
public class RecyclerCardBinding extends BaseRecyclerTitleBinding {

    /**
     * Index 1 has no id entry here. mapBindings fills it from a view tagged for binding slot 1 in
     * the layout, and that view becomes titleText4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_view1, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.card_title_text1, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.card_title_text2, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.card_title_text, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.card_list, 7);
    }

    /**
     * Starts at -1L but the constructor replaces it with 1L before any pass can run.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the sixth argument, which the base stores as titleText4. Slot 4,
        // card_title_text1, becomes titleText1.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3] //3
                , (androidx.recyclerview.widget.RecyclerView) bindings[7] //7
                , (android.widget.TextView) bindings[4] //4
                , (android.widget.TextView) bindings[6] //6
                , (android.widget.TextView) bindings[5] //5
                , (android.widget.TextView) bindings[1] //1
                , (FreCommonTitleBar) bindings[2] //2, title
                );
        // titleText4 is assigned by the base constructor, so it is already set when its tag is
        // cleared here.
        this.titleText4.setTag(null); //1
        this.rootLayout = (ConstraintLayout) bindings[0]; //0
        this.rootLayout.setTag(null); //0
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by the constructor and onFieldChange() never marks anything, so this
        // runs once per binding.
        if((dirtyFlags & 0x1L) != 0) {

            ViewUtils.applyOptionalEffect(titleText4,true);
        }


    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

}

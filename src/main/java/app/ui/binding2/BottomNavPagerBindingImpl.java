package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public class BottomNavPagerBindingImpl extends BottomNavPagerBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Indices are not in field order: 1 becomes viewPager, 2 vBottomSplit and 3 navigation,
        // per the casts below.
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.pager, 1);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.divider, 2);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.bottom_nav, 3);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BottomNavPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root at index 0 plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private BottomNavPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run 3, 2, 1 so they follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[3]
                , (View) bindings[2]
                , (ViewPager2) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The keyed tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // mark all bindings dirty and request a rebind
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // no bound expressions; only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // pending while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observable fields to react to
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to super.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

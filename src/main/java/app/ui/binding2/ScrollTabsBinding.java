package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class ScrollTabsBinding extends ScrollTabsBaseBinding {

    /**
     * Slots 1 to 8 come from ids; slot 0 is the LinearLayout root, the only view whose tag is
     * cleared.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296953, 1);
        viewIdMap.put(2131296534, 2);
        viewIdMap.put(2131296537, 3);
        viewIdMap.put(2131296540, 4);
        viewIdMap.put(2131296533, 5);
        viewIdMap.put(2131296513, 6);
        viewIdMap.put(2131296538, 7);
        viewIdMap.put(2131296512, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ScrollTabsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots, indices 0 to 8; the highest read below is bindings[8].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ScrollTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. For example, bindings[8]
        // is the first FrameLayout and bindings[1] the title bar.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[2]
                , (TabLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (ViewPager2) bindings[4]
                , (FreCommonTitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No expressions are bound, so the pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

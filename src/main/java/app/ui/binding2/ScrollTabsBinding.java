/*
 * Binds a LinearLayout root with a title bar, a nested scroll view, tabs, a ViewPager2 and a
 * recycler view, handing the children to ScrollTabsBaseBinding. No variables or observable fields
 * exist, so the binding state is one pending bit, set by the constructor and invalidateAll() and
 * cleared by executeBindings() without any view change.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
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
     * Slots 1 to 8 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.tab_bar, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.tabs_text_view, 5);
        viewIdMap.put(R.id.tabs_frame_layout2, 6);
        viewIdMap.put(R.id.tabs_recycler_view, 7);
        viewIdMap.put(R.id.tabs_frame_layout, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ScrollTabsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    /**
     * bindings[2] becomes scrollView, [3] tabBar, [7] recyclerView, [4] pager and [1] titleBar,
     * while [8], [6] and [5] are the two frames and the text view that the superclass drops.
     * Swapping two slots of the same type, such as [8] and [6], would still compile and cast but
     * bind the wrong view.
     */
    private ScrollTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is kept here because the superclass does not store it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

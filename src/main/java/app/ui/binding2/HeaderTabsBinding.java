/*
 * Binds the header-with-tabs layout and switches the icon between two drawables using the expanded
 * flag. Two dirty bits drive executeBindings(): 0x1, set by setExpanded, and 0x2, set by the
 * constructor and invalidateAll(). Either bit reloads and sets the icon drawable, and only 0x2
 * also applies ViewUtils.applyOptionalEffect to primaryText. The flags are copied and cleared
 * under the object lock before any view work, so a setExpanded call during a pass leaves its bit
 * for the next one.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.device.signal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class HeaderTabsBinding extends HeaderListBinding {

    /**
     * Entries cover slots 3 to 11; slots 1 (icon) and 2 (primary text) come from binding tags, and
     * slot 0 is the root. The title id is taken from a different R class than the others.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.header_tab_bar, 4);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.view3, 5);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.inner_layout, 6);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.secondary_text, 7);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.outer_layout, 8);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.recycler_view, 9);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.second_view, 10);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.first_view, 11);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public HeaderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    /**
     * bindings[1] becomes iconView, [8] contentLayout, [9] recyclerView, [4] tabBar, [3] titleBar,
     * [2] primaryText and [7] secondaryText; [11], [6], [10] and [5] fill the unstored arguments.
     */
    private HeaderTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (TabLayout) bindings[4]
                , (FreCommonTitleBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[10]
                , (View) bindings[5]
        );
        // These fields were assigned by the superclass constructor, so their mapping tags can be
        // cleared now.
        this.iconView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 rather than 0x1 marks a full refresh, so the first pass also runs the
                // primaryText effect besides loading the icon.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 loses nothing, because 0x2 also reloads the icon from
                // the current expanded value.
                dirtyFlags = 0x2L;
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
    public void setExpanded(boolean expanded) {
        // The value is written before the bit is set; calling with the same value again still sets
        // the bit and reloads the same drawable.
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Bumps property id 2 for observers, then requestRebind() is called as in the constructor.
        notifyPropertyChanged(2);
        requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // expanded
        boolean expanded = false;
        // icon drawable chosen by the expanded state
        Drawable expandedDrawableAndroidArrowDownFloatDrawableAndroidArrowUpFloat = null;

        // Read after the flags are cleared, so the value drawn is the latest one stored by
        // setExpanded.
        expanded = this.expanded;
        // Either bit reloads the icon. For example, the first pass with expanded false loads
        // com.privevex.server.ctsunion.R.drawable.duplicate_check_off, and a later setExpanded(true) loads 2131230903.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, after setExpanded(true) the flags are 0x1; 0x1 & 0x3 is nonzero, so
            // duplicate_check_on is loaded and set, while 0x1 & 0x2 is zero, so the primaryText
            // effect is not applied again.
            if (expanded) {
                    expandedDrawableAndroidArrowDownFloatDrawableAndroidArrowUpFloat = AppCompatResources.getDrawable(this.iconView.getContext(), com.privevex.server.ctsunion.R.drawable.duplicate_check_on);
            }
            else {
                    expandedDrawableAndroidArrowDownFloatDrawableAndroidArrowUpFloat = AppCompatResources.getDrawable(this.iconView.getContext(), com.privevex.server.ctsunion.R.drawable.duplicate_check_off);
            }
        }
        // Uses the same mask as the load above, so a drawable is set only on a pass that loaded
        // one; with neither bit set the icon keeps its current image instead of being set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setImageDrawable(expandedDrawableAndroidArrowDownFloatDrawableAndroidArrowUpFloat);
        }
        // Only construction or invalidateAll() sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.applyOptionalEffect(this.primaryText, true);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the FrameLayout-rooted home layout and keeps its icon in step with the expanded flag.
 * mapBindings fills a twelve-slot array: slots 3 to 11 come from the id map. Slots 1 and 2 (title
 * and icon) have no entry there, so they are located through their binding tags, which the
 * constructor then clears. setExpanded marks bit 0x1 and a full invalidate marks bit 0x2, and
 * executeBindings snapshots and clears those bits under the lock, then updates only the views each
 * bit covers.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.device.signal.ViewUtils;
import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class HomeFragmentBinding extends HomeBinding {


    /**
     * Slot 3, the title bar, is keyed by an id from a different R class than the other entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.content_layout, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.inner_layout, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.secondary_text, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.outer_layout, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.recycler_view, 8);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.second_view, 9);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.first_view, 10);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.primary_text, 11);
    }

    public final FrameLayout rootFrame;

    public long dirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[1], (ImageView) objects[2], (LinearLayout) objects[7], (LinearLayout) objects[4], (RecyclerView) objects[8], (FreCommonTitleBar) objects[3], (TextView) objects[11], (TextView) objects[6], (View) objects[10], (ConstraintLayout) objects[5], (View) objects[9]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootFrame = (FrameLayout) objects[0];
        rootFrame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks a full bind, so the first pass applies the title effect and sets the icon
            // from the default expanded value, false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock: a setExpanded arriving during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean localExpanded = this.expanded;
        Drawable imageDynamicTextColorValue1 = null;
        // bit 0: expanded changed, bit 1: first bind
        long iconValue = dirtyFlags & 0x3L;
        if (iconValue != 0L) {
            if (iconValue != 0L) {
                if (localExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Either bit picks the drawable from the current flag. For example, setExpanded(true)
            // leaves 0x1, so duplicate_check_on is loaded from the icon view's context; the first
            // bind, with expanded still false, loads duplicate_check_off.
            imageDynamicTextColorValue1 = AppCompatResources.getDrawable(this.iconView.getContext(), localExpanded ? com.privevex.server.ctsunion.R.drawable.duplicate_check_on : com.privevex.server.ctsunion.R.drawable.duplicate_check_off);
        }
        // The title effect runs only on a full bind (0x2), not when just the expanded flag
        // changed.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewUtils.applyOptionalEffect(this.titleView, true);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.iconView.setImageDrawable(imageDynamicTextColorValue1);
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Field first, then the bit under the lock, so the scheduled pass reads the new value;
        // property id 2 is reported to any registered property-change callbacks.
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}

/*
 * Binds the file manager preview layout and keeps its center icon in step with the selected flag.
 * Two dirty bits drive it: setSelected raises 0x1, and the constructor and invalidateAll raise
 * 0x2. Either bit makes executeBindings load the checked or unchecked drawable into iconCenter.
 * All other views are only located and handed to FileManagerBaseBinding.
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
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.function.filemanager.FileViewPager;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class FileManagerBinding extends FileManagerBaseBinding {

    /**
     * Slots 2 through 12 come from these ids; slot 1, the center icon, is found by its binding
     * tag, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.indicator_box, 2);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.right_panel, 3);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.icon_start, 4);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.third_text, 5);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.bottom_placeholder, 6);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.icon_end, 7);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.file_title_text, 8);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.pager, 9);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.left_panel, 10);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.subtitle_text, 11);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.outer_layout, 12);
    }

    public FileManagerBinding(DataBindingComponent bindingComponent, View source) {
        this(bindingComponent, source, mapBindings(bindingComponent, source, 13, null, viewIdMap));
    }

    private FileManagerBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        super(bindingComponent, source, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[12],
                (TextView) bindings[8],
                (FrameLayout) bindings[2],
                (TextView) bindings[11],
                (FreMediumBoldTextView) bindings[5],
                (FileViewPager) bindings[9]);
        // The center icon is the one child found through its layout tag, so its tag is cleared
        // like the root's.
        this.iconCenter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the invalidate-all bit, so the first pass sets the icon even if
            // setSelected is never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean selected;
        Drawable drawable;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setSelected that arrives during
        // the pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selected = this.selected;
        // Example: after setSelected(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // duplicate_check_on is loaded; with selected false, duplicate_check_off is loaded
        // instead.
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= (selected ? 0x8L : 0x4L);
            if (selected) {
                drawable = AppCompatResources.getDrawable(this.iconCenter.getContext(), com.privevex.server.ctsunion.R.drawable.duplicate_check_on);
            }
            else {
                drawable = AppCompatResources.getDrawable(this.iconCenter.getContext(), com.privevex.server.ctsunion.R.drawable.duplicate_check_off);
            }
        }
        else {
            // No bit set means nothing changed, and the icon is left as it is.
            drawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.iconCenter.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The field is written before the dirty bit is raised, so the pass that clears the bit
        // reads the new value.
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables; every id is reported as not set.
        return false;
    }
}

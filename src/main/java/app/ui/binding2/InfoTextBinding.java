/*
 * Binds the info text layout, handing eight located views to ContentInfoBinding. When the binding
 * is first bound or invalidated, it applies ViewUtils.applyOptionalEffect with true to the three
 * stored labels. There are no variables or observed fields to trigger any other pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;

public class InfoTextBinding extends ContentInfoBinding {

    /**
     * Slots 4 to 7 come from these ids; slots 0 to 3, the container and three labels, come from
     * their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.text_view2, 4);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.text_view3, 5);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.label_value, 6);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.text_view, 7);
    }

    public InfoTextBinding(DataBindingComponent bindingComponent, View source) {
        // Eight slots: the four tagged views plus the four ids mapped above.
        this(bindingComponent, source, mapBindings(bindingComponent, source, 8, null, viewIdMap));
    }

    private InfoTextBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        // The order follows ContentInfoBinding's parameters, so for example slot 6 (label_value)
        // goes in as the bold value view and slot 7 (text_view) as the button label.
        super(bindingComponent, source, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (FreMediumBoldTextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        // The four views found by binding tag have those tags cleared here.
        this.container.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is set only here and by invalidateAll, so the effect runs on the first pass
            // only; later passes find no bit set.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock before the effect runs, so an
            // invalidateAll during the pass schedules another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewUtils.applyOptionalEffect(this.labelOne, true);
            ViewUtils.applyOptionalEffect(this.labelTwo, true);
            ViewUtils.applyOptionalEffect(this.labelThree, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

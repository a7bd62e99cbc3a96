/*
 * Binds a title bar layout with a ConstraintLayout root and styles its title. mapBindings fills
 * four slots: the root in 0, the title bar and the action text by ID in 2 and 3, and slot 1 from a
 * binding tag, which becomes titleText. No variables or fields are observed. A pass with bit 0 set
 * calls ViewUtils.applyOptionalEffect on titleText, and both the constructor and invalidateAll()
 * set that bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;

public class TitleBarLayoutBinding extends TitleBarBinding2 {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        // Only slots 2 and 3 appear here, because slot 0 is the root and slot 1 is found by tag.
        // All slot numbers stay below 4.
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(com.privevex.server.ctsunion.R.id.title_bar_action_text, 3);
    }

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    private TitleBarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 goes to the FreCommonTitleBar parameter, slot 1 to the bold title, and slot 3 to
        // the TextView.
        super(bindingComponent, view, 0, (FreCommonTitleBar) objArr[2], (FreMediumBoldTextView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // titleText carried a binding tag for mapBindings; clearing it frees the plain tag.
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together means a concurrent invalidateAll() either
            // lands in this pass or schedules the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll() also sets flag value 1, so each full invalidation applies the effect
        // again.
        if ((j & 1) != 0) {
            // Runs once, because only the constructor sets flag value 1 and onFieldChange()
            // observes nothing.
            ViewUtils.applyOptionalEffect(this.titleText, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

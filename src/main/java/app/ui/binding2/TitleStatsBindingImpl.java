/*
 * Binds a FrameLayout with two texts found by binding tag and one bold text found by id. On each
 * full rebind it calls ViewUtils.applyOptionalEffect with true on the two tagged texts. The single
 * dirty bit is set by the constructor and invalidateAll, which also request a rebind, and is
 * consumed by executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;
import androidx.databinding.DataBindingComponent;

public class TitleStatsBindingImpl extends TitleStatsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    // View ids mapped to their binding index
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the bold text needs an id entry; slots 1 and 2 are filled from binding tags.
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.third_text, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }

    public TitleStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, the two tagged texts in 1 and 2, and the third_text view in
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private TitleStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (FreMediumBoldTextView) bindings[3]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // The two tag-found texts have their binding tags cleared; the id-found view is left as it
        // is.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and resetting inside the lock keeps an invalidateAll that arrives during the
            // bind for the next pass.
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by the constructor and invalidateAll, so the effect is applied on
        // those passes and skipped otherwise.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.applyOptionalEffect(this.firstText, true);
            ViewUtils.applyOptionalEffect(this.secondText, true);
        }
    }
}

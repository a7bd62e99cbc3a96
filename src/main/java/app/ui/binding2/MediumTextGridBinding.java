/*
 * Binding for a FrameLayout root holding a grid of image views, bold and plain texts and an ad
 * container, with no variables. The constructor fills fourteen slots and passes the thirteen
 * non-root views to the base class. executeBindings has one job: whenever bit 0 is set, it applies
 * ViewUtils.applyOptionalEffect to mediumTitle.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class MediumTextGridBinding  extends MediumTextBinding {
    /**
     * Ids fill slots 2 to 13; slot 1 has no id entry and is filled from its binding tag.
     */
    public static final SparseIntArray sIdsMap;
    public final FrameLayout rootFrame;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.star_view, 2);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.grid_text4, 3);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.image_view4, 4);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.grid_text3, 5);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.fre_medium_bold_text_view4, 6);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.image_view2, 7);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.grid_text2, 8);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.fre_medium_bold_text_view2, 9);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.image_view3, 10);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.grid_text1, 11);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.fre_medium_bold_text_view, 12);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.ad_container, 13);
    }

    public MediumTextGridBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root at 0, the tagged view at 1 and the twelve mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sIdsMap));
    }

    private MediumTextGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so slot 1 is the
        // tenth argument; each cast must match the view type at its slot or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (TextView) bindings[11],
                (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[4],
                (FreMediumBoldTextView) bindings[12], (FreMediumBoldTextView) bindings[9],
                (TextView) bindings[8], (FreMediumBoldTextView) bindings[1],
                (TextView) bindings[5], (FreMediumBoldTextView) bindings[6],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        // mediumTitle is the one view that executeBindings updates.
        this.mediumTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only this class's constructor sets bit 0, and onFieldChange never adds bits. So the
        // effect is applied on the first pass after construction.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.applyOptionalEffect(this.mediumTitle, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 again makes the next executeBindings reapply the effect to
            // mediumTitle.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}

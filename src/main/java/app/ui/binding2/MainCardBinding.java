/*
 * Binds a card layout whose seven inner views are all found by id under a LinearLayout root. It
 * passes them to its ConstraintTextBinding base in a fixed argument order. With no variables or
 * observed fields, a binding pass only clears the dirty flag and hasPendingBindings reports that
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class MainCardBinding extends ConstraintTextBinding {
    /**
     * Indexes 1–7 receive main_card_root, main_card_title, name_text, main_card_content,
     * other_icon, sub_title and description; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.main_card_root, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.main_card_title, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.name_text, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.main_card_content, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.other_icon, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.sub_title, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.description, 7);
    }

    public MainCardBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 8 covers the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's parameter order, not the index order: 4, 1, 5, 7, 3,
        // 2, 6. A change to the id table has to be matched here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (FreMediumBoldTextView) bindings[2]
                , (FreMediumBoldTextView) bindings[6]
        );

        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks a pending first bind; invalidateAll sets the same value again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into the views, so this only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change can arrive.
        return false;
    }
}

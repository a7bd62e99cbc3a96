package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class CardTextBindingImpl extends CardTextBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The third id maps to index 3, which becomes titleText, and index 2 becomes detailText.
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.card, 1);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.detail_text, 2);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.title_text, 3);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout frameRoot;

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three mapped ids; it must grow with this table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the CardView, and the two text views follow in the base parameter order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Here the root is a FrameLayout, unlike the ConstraintLayout root of similar bindings.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark all bindings dirty and request a rebind
        synchronized(this) {
            // Narrowed from -1 to 1, so hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // no bound expressions; only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    // pending while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observable fields to react to
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to super.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Maps five view ids in the inflated layout to slots in an array built by mapBindings, casts each
 * slot to its view type and hands the views to the parent. Slot 0 is the root LinearLayout. A long
 * of dirty flags, read and written under this object's lock, records whether a rebind is pending.
 * Because the binding has no variables and no observed fields, a rebind only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageGridBindingImpl extends ImageGridBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot numbers start at 1 because the constructor reads slot 0 as the root. The casts
        // depend on these numbers, so changing one here means changing the matching cast.
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.icon_view, 1);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.separator, 2);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.badge, 3);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.right_icon, 4);
        VIEWS_WITH_IDS.put(com.privevex.server.ctsunion.R.id.third_text, 5);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout linearRoot;

    public ImageGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 6: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root's own tag is cleared. The root view is then tagged with this binding under the
        // dataBinding id, so the binding can be looked up from the view.
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark all bindings dirty and request a rebind
        synchronized(this) {
            // A value of 1 keeps hasPendingBindings true until executeBindings sets the flag back
            // to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observable fields to react to
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id was not taken, and that holds for every id here.
        return false;
    }
}

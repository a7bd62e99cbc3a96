/*
 * Binds an icon-and-text card. The public constructor maps six ids plus the root into a 7-slot
 * array. The private constructor passes the icons and texts to BaseImageTextBinding, keeps the
 * root, tags it and requests a rebind. All state is one dirty flag read and written under the
 * binding's lock.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No data binding: executeBindings() only clears the flag and onFieldChange() ignores all
 * changes, so hasPendingBindings() is true only before the first executeBindings().
 */
public class ImageTextCardBinding extends BaseImageTextBinding {

    /**
     * Indices 1 to 6 are taken, and the count of 7 passed to mapBindings must stay one above the
     * highest index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.other_icon, 1);
        sViewsWithIds.put(R.id.value_text, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.summary_text, 4);
        sViewsWithIds.put(R.id.action_text, 5);
        sViewsWithIds.put(R.id.badge, 6);
    }

    /**
     * Starts at -1L but the constructor sets it to 1L. Any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ImageTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows BaseImageTextBinding: badge (6), other_icon (1), label_text (3),
        // summary_text (4), value_text (2), action_text (5).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6]  //6
                , (android.widget.ImageView) bindings[1]  //1
                , (android.widget.TextView) bindings[3]  //3
                , (android.widget.TextView) bindings[4]  //4
                , (android.widget.TextView) bindings[2]  //2
                , (android.widget.TextView) bindings[5]  //5
                );
        this.rootLayout = (ConstraintLayout) bindings[0]; //0
        this.rootLayout.setTag(null); //0
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}

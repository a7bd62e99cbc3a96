/*
 * Binds a shortcut grid layout with no variables and no observed fields. The static table sends
 * nine view IDs to slots 1 to 9, and mapBindings fills a ten-slot array with the root in slot 0.
 * The constructor hands most slots to QuadIconBinding and keeps the layout root as rootLayout3.
 * Each binding pass only clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.R;

public class ShortcutGridBinding extends QuadIconBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout3;

    static {
        viewIndexes = new SparseIntArray();
        // Slot numbers must be unique and below the 10 passed to mapBindings, because slot 0 is
        // the root.
        viewIndexes.put(R.id.icon1, 1);
        viewIndexes.put(R.id.icon2, 2);
        viewIndexes.put(R.id.icon3, 3);
        viewIndexes.put(R.id.icon4, 4);
        viewIndexes.put(R.id.titleLayout, 5);
        viewIndexes.put(R.id.title4, 6);
        viewIndexes.put(R.id.activity1, 7);
        viewIndexes.put(R.id.title3, 8);
        viewIndexes.put(R.id.title2, 9);
    }

    public ShortcutGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    private ShortcutGridBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 (icon3) becomes the parent's rootLayout. Slots 1, 2 and 4 become iconOne, iconTwo
        // and iconThree, and slot 7 (activity1) becomes the LinearLayout. Slots 9, 8, 6 and 5
        // (title2, title3, title4, titleLayout) become labelOne to labelFour. Each cast must match
        // the inflated view, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[3], (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[4], (LinearLayout) objArr[7], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        // Kept apart from the parent's rootLayout, which holds slot 3 and not the layout root.
        this.rootLayout3 = (ConstraintLayout) objArr[0];
        this.rootLayout3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

/*
 * Binds a ConstraintLayout card holding two images and four text views, with no variables or
 * expressions. mapBindings fills a seven-slot array from the id map, and the private constructor
 * reorders those slots into the parent's parameter list. It clears the root tag and registers the
 * binding on the root view; rebinding only clears the pending bit, so the views keep whatever
 * callers set on them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardGridBinding extends ImageTextBinding3 {


    /**
     * The private constructor reads slots 1 to 6 by these exact numbers, so a change here without
     * the matching cast there hands a view to the wrong field or fails the cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.other_icon, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.icon_view, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.third_text, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.subtitle_view, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.price_view, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_view, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public CardGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardGridBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots map as icon_view to iconView, other_icon to the second image parameter, title_view
        // to titleView, subtitle_view to subtitleView, price_view to priceView and third_text to
        // dateView.
        super(bindingComponent, view, 0, (ImageView) objects[2], (ImageView) objects[1], (TextView) objects[6], (TextView) objects[4], (TextView) objects[5], (TextView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

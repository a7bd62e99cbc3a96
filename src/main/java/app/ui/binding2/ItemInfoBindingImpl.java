/*
 * Shows one WifiItemState in a LinearLayout row as an icon, a name and a value. setViewData stores
 * the item and sets dirty bit 1, the constructor and invalidateAll set bit 2, and executeBindings
 * acts when either bit is present. A bind takes the texts from the item's model and the image from
 * the current value of its iconDrawable LiveData. A null item or null model clears all three
 * views.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import wifi.model.WifiDetailItem;
import com.example.app.main.ui.wifi.item.WifiItemState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInfoBindingImpl extends ItemInfoBinding {
    public final LinearLayout containerLayout;
    /**
     * Bit 1 means viewData changed; bit 2 means a full rebind was requested.
     */
    public long mDirtyFlags;
    public final ImageView iconView;
    public final TextView titleView;

    public final TextView subtitleView;

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id table, so all four views are found by their binding tags: the root in
        // slot 0, then the icon, title and subtitle in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views are mapped once before the super constructor runs
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.subtitleView = textView2;
        textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public void executeBindings() {
        long dirtyFlags;
        String name;
        Drawable icon;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // bind sets new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WifiItemState binderViewData = this.viewData;
        String value = null;
        // Mask 3 covers both bits. For example, after setViewData alone the flags are 1 and the
        // views are refreshed; flags of 0 leave them untouched.
        if ((dirtyFlags & 3) != 0) {
            WifiDetailItem wifiDetailItem;
            if (binderViewData != null) {
                wifiDetailItem = binderViewData.model;
                // The drawable is whatever the LiveData holds at the moment of the bind.
                icon = (Drawable) binderViewData.iconDrawable.getValue();
            } else {
                wifiDetailItem = null;
                icon = null;
            }
            if (wifiDetailItem != null) {
                name = wifiDetailItem.getName();
                // value stays null when the model is null, so the subtitle is cleared along with
                // the title.
                value = wifiDetailItem.getValue();
            } else {
                name = null;
            }
        } else {
            name = null;
            icon = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.subtitleView, value);
        }
    }

    @Override
    public void setViewData(WifiItemState viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

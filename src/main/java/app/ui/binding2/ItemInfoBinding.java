/*
 * Abstract binding base for a Wi-Fi detail row. It holds the current WifiItemState in viewData and
 * leaves it to subclasses to store that item and trigger a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.app.main.ui.wifi.item.WifiItemState;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public WifiItemState viewData;

    public abstract void setViewData(WifiItemState item);

    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

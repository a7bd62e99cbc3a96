/*
 * Abstract binding for one Wi-Fi list row that keeps the row's icon view and the WifiItemViewModel
 * given to setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.app.main.ui.wifi.item.WifiItemViewModel;

public abstract class AbstractWifiItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public WifiItemViewModel item;

  /**
   * WifiItemBinding.setVariable compares against this id to route a value to setItem.
   */
  public static final int itemVariableId = 0;
  
  public AbstractWifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
  
  public abstract void setItem(WifiItemViewModel item);

}

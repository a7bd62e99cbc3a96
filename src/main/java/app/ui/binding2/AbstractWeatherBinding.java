/*
 * Abstract data-binding holder for a weather item. It stores final references to two image views,
 * a constraint Group, the root layout and a temperature text view, all supplied by the concrete
 * binding's constructor after view mapping.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.weather.RImageView;

public abstract class AbstractWeatherBinding extends ViewDataBinding {
  public final RImageView weatherIcon;
  public final ImageView iconView;
  public final Group forecastGroup;
  public final ConstraintLayout rootLayout;
  public final TextView temperatureText;
  
  /**
   * The views arrive already resolved, so this constructor only stores them after passing the root
   * to ViewDataBinding.
   */
  public AbstractWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView weatherIcon, ImageView iconView, Group forecastGroup, ConstraintLayout rootLayout,
      TextView temperatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherIcon = weatherIcon;
    this.iconView = iconView;
    this.forecastGroup = forecastGroup;
    this.rootLayout = rootLayout;
    this.temperatureText = temperatureText;
  }
}

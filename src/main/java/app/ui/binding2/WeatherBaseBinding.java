/*
 * Calls the ViewDataBinding constructor and discards every view argument (a group, three image
 * views and three text views), so subclasses keep any views they need themselves.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.weather.RImageView;

public abstract class WeatherBaseBinding extends ViewDataBinding {

    public WeatherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group iconGroup, RImageView icon, RImageView icon2, RImageView icon3, TextView temp2,
            TextView temp3, TextView temp) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

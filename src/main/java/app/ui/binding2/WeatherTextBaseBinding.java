/*
 * Calls the ViewDataBinding constructor and keeps none of its four view arguments (an image view
 * and three text views), so it exposes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.weather.RImageView;

public abstract class WeatherTextBaseBinding extends ViewDataBinding {

    public WeatherTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RImageView weatherView, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

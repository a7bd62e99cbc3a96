/*
 * Abstract binding for a weather card that keeps ten of the eleven views passed after the standard
 * arguments as final fields. Fields are filled by position, and the second TextView parameter is
 * skipped. As a result, humidityText takes the third TextView, windText the fourth, cityText the
 * fifth, dateText the sixth and conditionText the seventh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.weather.RImageView;

public abstract class WeatherBinding extends ViewDataBinding {

    public final RImageView weatherIcon;

    public final ImageView backgroundImage;

    public final ConstraintLayout rootLayout;

    public final LinearLayout detailLayout;

    public final TextView temperatureText;

    public final TextView humidityText;

    public final TextView windText;

    public final TextView cityText;

    public final TextView dateText;

    public final TextView conditionText;

    public WeatherBinding(Object obj, View view, int i, RImageView rImageView, ImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.weatherIcon = rImageView;
        this.backgroundImage = imageView;
        this.rootLayout = constraintLayout;
        this.detailLayout = linearLayout;
        // temperatureText is the first TextView argument. The second, textView2, is not stored, so
        // a subclass must leave that slot in place for the later texts to line up.
        this.temperatureText = textView;
        this.humidityText = textView3;
        this.windText = textView4;
        this.cityText = textView5;
        this.dateText = textView6;
        this.conditionText = textView7;
    }
}

/*
 * Abstract base for a wave progress layout whose constructor takes seven views and keeps only the
 * value text and the WaveLoadingView as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.WaveLoadingView;

public abstract class WaveProgressBinding extends ViewDataBinding {

    public final TextView valueText;
    public final WaveLoadingView waveView;

    /**
     * Arguments are positional, so a subclass must pass the views in this order.
     */
    public WaveProgressBinding(Object object, View source, int localId, LinearLayout rootLayout2,
                                  ImageView imageView, TextView unitText, TextView valueText, LinearLayout column,
                                  RelativeLayout rootLayout2_, WaveLoadingView waveView) {
        super(object, source, localId);
        this.valueText = valueText;
        this.waveView = waveView;
    }

}

/*
 * Abstract data-binding base that exposes two image views and four text labels as final fields,
 * all filled by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignalStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageStart, imageEnd;
    @NonNull
    public final TextView labelFirst, labelSecond, labelThird, labelFourth;

    /**
     * Views are stored by position. The second and third ImageView arguments become imageStart and
     * imageEnd, and the four TextView arguments become labelFirst through labelFourth in order.
     */
    public SignalStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView cellularIcon,
                                  ImageView wifiIcon,
                                  ImageView boostIcon,
                                  TextView cellularLabel,
                                  TextView cellularValue,
                                  TextView wifiLabel,
                                  TextView wifiValue
    ) {
        super(bindingComponent, root, localFieldCount);
        imageStart = wifiIcon;
        imageEnd = boostIcon;
        labelFirst = cellularLabel;
        labelSecond = cellularValue;
        labelThird = wifiLabel;
        labelFourth = wifiValue;
    }
}

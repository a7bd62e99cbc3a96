/*
 * Abstract data-binding base that exposes a Lottie animation view and a text label as final
 * fields, both filled by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView label;

    /**
     * The lottieAnimationView argument becomes lottieView and the textView argument becomes label.
     */
    public LottieTextBinding(Object bindingComponent, View root, int localFieldCount,
                                View view,
                                LottieAnimationView lottieAnimationView,
                                TextView textView) {
        super(bindingComponent, root, localFieldCount);
        lottieView = lottieAnimationView;
        label = textView;
    }
}

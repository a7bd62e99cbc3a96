/*
 * Abstract data-binding base that exposes a single Lottie animation view as a final field. The
 * subclass constructor supplies it while forwarding the binding arguments to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    public LottieViewBinding(Object bindingComponent, View root, int localFieldCount,
                               LottieAnimationView lottieAnimationView) {
        super(bindingComponent, root, localFieldCount);
        animationView = lottieAnimationView;
    }

}

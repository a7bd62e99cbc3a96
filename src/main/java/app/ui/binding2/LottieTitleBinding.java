/*
 * Keeps only the Lottie animation view. The title bar argument is accepted by position but
 * dropped, so this class does not expose it. The Impl casts slot 2 to the animation and slot 1 to
 * the title.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class LottieTitleBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieView, FreCommonTitleBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }
}

/*
 * Abstract data-binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding. It declares no view fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class LottieTitleBarBinding2 extends ViewDataBinding {


    public LottieTitleBarBinding2(Object bindingComponent, View root, int localFieldCount,
                                     LottieAnimationView animationView,
                                     FreCommonTitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
    }

}

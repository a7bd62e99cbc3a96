/*
 * Abstract binding base with no fields; its constructor passes the component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class LottieTitleBinding extends ViewDataBinding {

    public LottieTitleBinding(Object obj, View view, int i,
                              LottieAnimationView lottieAnimationView, FreCommonTitleBar freCommonTitleBar) {
        super(obj, view, i);
    }
}

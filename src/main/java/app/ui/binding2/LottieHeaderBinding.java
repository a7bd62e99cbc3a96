/*
 * Base binding for the Lottie card that stores its three icons, the animation view and the
 * SignalLiveData view model, leaving setViewModel to the subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.signal.viewmodel.SignalLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class LottieHeaderBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView centerIcon;

    public final ImageView rightIcon;

    public final LottieAnimationView animationView;

    /**
     * Change it through setViewModel; assigning the public field alone sets no dirty bit and
     * schedules no rebind.
     */
    public SignalLiveData viewModel;


    public LottieHeaderBinding(Object bindingComponent, View view, int dirtyFlags, LinearLayout leftLayout, LinearLayout centerLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, LottieAnimationView animationView, FreCommonTitleBar titleBar) {
        super(bindingComponent, view, dirtyFlags);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.animationView = animationView;
    }


    public abstract void setViewModel(SignalLiveData viewModel);

}

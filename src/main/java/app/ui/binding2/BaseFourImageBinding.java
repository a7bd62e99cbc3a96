/*
 * Abstract binding base for a card layout with a Lottie animation, three images and a text line; a
 * subclass maps the inflated views and passes them all in one constructor call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Accepts every view of the layout in a fixed argument order but keeps only five. The containers,
 * titleText, titleText2, titleText3 and titleText4 are dropped.
 */
public abstract class BaseFourImageBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ImageView imageEnd;
    public final ImageView imageMiddle;
    public final ImageView imageStart;
    public final TextView titleText1;


    /**
     * The argument order is fixed and must match the casts in the subclass constructor. For
     * example, HomeCardBinding passes bindings[5] as imageStart and bindings[13] as titleText1.
     * Swapping two views of the same type still compiles but binds the wrong view.
     */
    public BaseFourImageBinding(Object component, View view, int i,  ConstraintLayout imageStartContainer, ImageView imageStart, ImageView imageMiddle, ImageView imageEnd, ConstraintLayout imageMiddleContainer, ConstraintLayout imageEndContainer, ConstraintLayout infoContainer, LottieAnimationView animationView, FreCommonTitleBar titleText, TextView titleText1, TextView titleText2, TextView titleText3, TextView titleText4) {
        super(component, view, i);
        this.imageStart = imageStart;
        this.imageMiddle = imageMiddle;
        this.imageEnd = imageEnd;
        this.animationView = animationView;
        this.titleText1 = titleText1;
    }
}

/*
 * Abstract binding base with no fields; its constructor passes the component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class LinearConstraintBinding extends ViewDataBinding {

    public LinearConstraintBinding(Object obj, View view, int i, LinearLayout linearLayout,
                                   ConstraintLayout constraintLayout, ImageView imageView, LottieAnimationView lottieAnimationView,
                                   TextView textView, FreMediumBoldTextView freMediumBoldTextView, TextView textView2) {
        super(obj, view, i);
    }
}

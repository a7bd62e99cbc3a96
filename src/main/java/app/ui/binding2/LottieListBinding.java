/*
 * Abstract binding base that keeps a Lottie animation, a list and three text views for its
 * subclasses; the constructor passes the component, root and local field count to ViewDataBinding,
 * then stores the views by argument position.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class LottieListBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FreMediumBoldTextView boldText;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public LottieListBinding(Object obj, View view, int i, View view2,
                             LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
                             TextView textView, FreMediumBoldTextView freMediumBoldTextView, TextView textView2) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        // The first TextView argument becomes titleText and the last becomes footerText; swapping
        // them would still compile.
        this.titleText = textView;
        this.boldText = freMediumBoldTextView;
        this.footerText = textView2;
    }
}

/*
 * Abstract binding base for the network evaluation screen. It exposes its four tab views, the
 * loading animation and the ViewPager2 as public final fields, each assigned once after
 * ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationTabView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class NetworkEvaluationBinding extends ViewDataBinding {
    public final NetworkEvaluationTabView tabFour;
    public final NetworkEvaluationTabView tabOne;
    public final NetworkEvaluationTabView tabThree;
    public final NetworkEvaluationTabView tabTwo;
    public final LottieAnimationView loadingAnimation;
    public final ViewPager2 viewPager;

    /**
     * Tabs arrive in the order one, two, three, four; the implementation picks them from the
     * mapped view array by index, not in that order.
     */
    public NetworkEvaluationBinding(Object bindingComponent, View root, int localFieldCount, NetworkEvaluationTabView tabOne2, NetworkEvaluationTabView tabTwo2, NetworkEvaluationTabView tabThree2, NetworkEvaluationTabView tabFour2, LinearLayout layout, LottieAnimationView loadingAnimation2, FreCommonTitleBar titleBar, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.tabOne = tabOne2;
        this.tabTwo = tabTwo2;
        this.tabThree = tabThree2;
        this.tabFour = tabFour2;
        this.loadingAnimation = loadingAnimation2;
        this.viewPager = viewPager2;
    }
}

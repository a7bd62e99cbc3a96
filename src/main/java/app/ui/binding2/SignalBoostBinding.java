/*
 * Abstract data-binding base that exposes a boost TextView, a status LinearLayout and a ViewPager2
 * as final fields. It also has a SignalViewModel field that subclasses read when binding, and it
 * leaves setViewModel to them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.signal.viewmodel.SignalViewModel;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class SignalBoostBinding extends ViewDataBinding
{

    public SignalViewModel viewModel;
    @NonNull
    public final TextView boostButton;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are taken by position. The first TextView becomes boostButton, the LinearLayout
     * becomes statusContainer and the ViewPager2 becomes viewPager.
     */
    public SignalBoostBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView boostButton,
                                 LinearLayout statusContainer,
                                 FrameLayout container,
                                 ViewPager2 viewPager,
                                 FreCommonTitleBar viewPager2)
    {
        super(bindingComponent, root, localFieldCount);
        this.boostButton = boostButton;
        this.statusContainer = statusContainer;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(SignalViewModel viewModel);

}

package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings page: nine text entries (firstText to ninthText, top to bottom), the app
 * icon that opens the device information, the version line with its divider and the ad container.
 */
public abstract class ScrollBindingBase extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ImageView deviceInfoItem;
    public final TextView eighthText;
    public final TextView fifthText;
    public final TextView ninthText;
    public final TextView firstText;
    public final TextView sixthText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView seventhText;
    public final TextView versionText;
    public final View versionDivider;

    /**
     * Views arrive by position, in the order ScrollFormBinding passes them.
     */
    public ScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView deviceInfoItem, TextView eighthText,
            TextView fifthText, TextView ninthText, TextView firstText, TextView sixthText,
            TextView thirdText, TextView fourthText, TextView secondText, TextView seventhText,
            TextView versionText, View versionDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.deviceInfoItem = deviceInfoItem;
        this.eighthText = eighthText;
        this.fifthText = fifthText;
        this.ninthText = ninthText;
        this.firstText = firstText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.seventhText = seventhText;
        this.versionText = versionText;
        this.versionDivider = versionDivider;
    }
}

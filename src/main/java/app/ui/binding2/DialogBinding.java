/*
 * Abstract binding base for the traffic switcher layout. It holds the content and title TextViews
 * from a concrete subclass and a TrafficViewModel field that subclasses assign through
 * setViewModel. inflate() builds the layout through DataBindingUtil and returns the binding it
 * creates.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;

import app.traffic.settings.TrafficViewModel;

public abstract class DialogBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x00000000;

    public TrafficViewModel viewModel;

    public final TextView contentText;

    public final TextView titleText;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView contentText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(TrafficViewModel Model);

    /**
     * Inflates fre_traffic_switcher, the mobile-data / Wi-Fi switch that the traffic page puts in
     * its title bar, unattached.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's layout_ parameters are not
        // resolved against any parent, so the caller supplies them when adding the view.
        return DataBindingUtil.inflate(inflater, R.layout.fre_traffic_switcher, null, false);
    }
}

package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TitleStatsBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView title;
    public final FreMediumBoldTextView uSignalDbmValue;

    /**
     * tvStatusDescription is stored as subtitle, and freMediumBoldSpeed as uSignalDbmValue.
     */
    public TitleStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView title2, TextView tvStatusDescription, FreMediumBoldTextView freMediumBoldSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.title = title2;
        this.subtitle = tvStatusDescription;
        this.uSignalDbmValue = freMediumBoldSpeed;
    }
}

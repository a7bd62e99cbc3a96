/*
 * Abstract binding base that holds two plain text views and one bold title view as public final
 * fields, set once after ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TitleStatsBinding extends ViewDataBinding {
    public final TextView secondText;
    public final TextView firstText;
    public final FreMediumBoldTextView titleText;

    /**
     * title2 is stored as firstText, tvStatusDescription as secondText, and freMediumBoldSpeed as titleText.
     */
    public TitleStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView title2, TextView tvStatusDescription, FreMediumBoldTextView freMediumBoldSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = title2;
        this.secondText = tvStatusDescription;
        this.titleText = freMediumBoldSpeed;
    }
}

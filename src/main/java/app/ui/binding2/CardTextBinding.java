/*
 * Exposes a card, a title text and a detail text view as final fields for code that works with the
 * bound layout. The subclass passes them in through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    public final CardView card;
    public final TextView titleText;
    public final AppCompatTextView detailText;

    /**
     * Argument order is card, title, detail. The subclass fills them from binding slots 1, 3 and
     * 2.
     */
    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView card, TextView titleText, AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}

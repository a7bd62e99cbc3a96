/*
 * Abstract base that keeps a plain title TextView and a bold title view, both supplied by
 * TitleFrameBinding after it locates them in the layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TextTitleBinding extends ViewDataBinding {

    public final TextView titleText;
    public final FreMediumBoldTextView boldText;

    public TextTitleBinding(Object object, View source, int localId, TextView titleText,
                               FreMediumBoldTextView boldText) {
        super(object, source, localId);
        this.titleText = titleText;
        this.boldText = boldText;
    }

}

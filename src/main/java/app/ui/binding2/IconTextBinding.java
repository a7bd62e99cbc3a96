/*
 * Abstract binding base that holds an ImageView, a TextView and a bold title view from a concrete
 * subclass in final fields set once, and passes the rest to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public final FreMediumBoldTextView title;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView label
            , FreMediumBoldTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.title = title;
    }
}

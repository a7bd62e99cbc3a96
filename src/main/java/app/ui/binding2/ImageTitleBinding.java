/*
 * Abstract binding base whose constructor passes the binding component, root and field count to
 * ViewDataBinding and keeps the given ImageView as icon.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final ImageView icon;

    public ImageTitleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , FreMediumBoldTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}

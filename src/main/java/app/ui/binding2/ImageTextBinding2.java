/*
 * Abstract binding base that keeps the icon, title and subtitle views it receives in public final
 * fields for callers to fill in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView imgLogo;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imgIcon, ImageView imgArrow, TextView tvTitle2, TextView tvSubtitle2) {
        super(bindingComponent, root, localFieldCount);
        // The icon parameter is published under the name imgLogo.
        this.imgLogo = imgIcon;
        this.tvTitle = tvTitle2;
        this.tvSubtitle = tvSubtitle2;
    }
}

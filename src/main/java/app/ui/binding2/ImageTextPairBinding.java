/*
 * Abstract binding that keeps one image view and two text views as final fields. The fields are
 * filled by position from the constructor, so swapping the two TextView arguments would still
 * compile.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView firstText;

    public final TextView secondText;

    public ImageTextPairBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.firstText = textView;
        this.secondText = textView2;
    }
}

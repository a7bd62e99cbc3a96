/*
 * Abstract binding for a page holding an image, a title text and a WebView. These three are kept
 * as final fields, and the RelativeLayout argument is accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageWebViewBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText;

    public final WebView webView;

    public ImageWebViewBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextView textView, WebView webView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleText = textView;
        this.webView = webView;
    }
}

/*
 * Abstract binding base whose only view, a WebView, is kept in a public final field for callers to
 * use.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView2) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView2;
    }
}

package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import data.binding.BindingComponent;

public class WebViewBindingImpl extends WebViewBinding {
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }

    public WebViewBindingImpl(BindingComponent bindingComponent, View root) {
        // One slot, and slot 0 is the root. The root must be a WebView, or the cast fails.
        super(bindingComponent, root, 0, (WebView) ViewDataBinding.j(bindingComponent, root, 1, null)[0]);
        this.mDirtyFlags = -1;
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 set above with the single initial bit. Nothing sets it again.
            this.mDirtyFlags = 1;
        }
        n();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

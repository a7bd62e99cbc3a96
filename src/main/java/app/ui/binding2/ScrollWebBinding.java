/*
 * Abstract binding whose constructor accepts a NoScrollWebView but keeps it nowhere, passing only
 * the standard arguments upward.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.splash.NoScrollWebView;

public abstract class ScrollWebBinding extends ViewDataBinding {

    public ScrollWebBinding(Object obj, View view, int i, NoScrollWebView noScrollWebView) {
        super(obj, view, i);
    }
}

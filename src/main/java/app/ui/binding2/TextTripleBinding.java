/*
 * Abstract binding that keeps three text views as final fields, the middle one an
 * AppCompatTextView. They are assigned in the same order as the constructor's arguments.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {

    public final TextView firstText;

    public final AppCompatTextView middleText;

    public final TextView lastText;

    public TextTripleBinding(Object obj, View view, int i, TextView textView, AppCompatTextView appCompatTextView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.middleText = appCompatTextView;
        this.lastText = textView2;
    }
}

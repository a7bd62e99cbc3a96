/*
 * Abstract binding base that keeps one bold title view, handed in by a subclass constructor after
 * the layout's views are mapped.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class BaseBoldTextBinding extends ViewDataBinding {

    public final FreMediumBoldTextView titleText;

    public BaseBoldTextBinding(Object component, View view, int i,FreMediumBoldTextView titleText){
        super(component, view, i);
        this.titleText = titleText;
    }


}

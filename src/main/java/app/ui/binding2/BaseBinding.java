/*
 * Abstract data binding base that adds no views and passes its arguments straight to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object component, View view, int i){
        super(component, view, i);
    }


}

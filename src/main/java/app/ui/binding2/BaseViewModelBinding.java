/*
 * Abstract binding base that holds a SignalInfoState and leaves it to each subclass to define how
 * setViewModel stores and binds it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.signal.state.SignalInfoState;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public BaseViewModelBinding(Object component, View view, int i) {
        super(component, view, i);
    }
    public SignalInfoState viewModel;

    public abstract void setViewModel(SignalInfoState InfoList);


}

/*
 * Holds references to a header, a container, two text views and an input field, plus a mutable
 * holder of traffic setting UI state. Unlike the other bindings here, it declares an abstract
 * setModel, so a concrete subclass decides how the model is stored and used.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import traffic.ui2.TrafficSettingUiState;

public abstract class EditTextBarBinding extends ViewDataBinding {

    public final TextView firstText;
    public final LinearLayout container;
    public final TextView secondText;
    public final TextView headerText;
    public final EditText inputField;
    public MutableLiveData<TrafficSettingUiState> model;

    /**
     * The title bar argument is accepted but kept in no field. Callers still pass it so that the
     * later arguments line up by position.
     */
    public EditTextBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FreCommonTitleBar title, TextView headerText, LinearLayout container, TextView firstText,
                                 TextView secondText,
                                 EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.inputField = inputField;
    }

    /**
     * Assigns the public model field. No constructor argument sets it, so it stays null until this
     * is called.
     */
    public abstract void setModel(MutableLiveData<TrafficSettingUiState> model);
}

/*
 * Stores a label TextView, an AppCompatEditText and a plain EditText for layout bindings, taken in
 * the order label, input, edit; EditLayoutBinding passes its slots 1, 2 and 3.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final EditText editField;

    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelView, AppCompatEditText inputField, EditText editField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.inputField = inputField;
        this.editField = editField;
    }
}

/*
 * Abstract data-binding base that holds a title text view and an input field. It also has a public
 * mInfoList field for WifiDetailViewModel LiveData, and leaves setInfoList to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.example.app.main.ui.wifi.item.WifiDetailViewModel;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class InputSettingBinding extends ViewDataBinding {
    @Nullable
    public final TextView titleText;
    @Nullable
    public final EditText inputField;
    public MutableLiveData<WifiDetailViewModel> mInfoList;
    public abstract void setInfoList(MutableLiveData<WifiDetailViewModel> list);

    public InputSettingBinding(Object component, View root, int localizationFlag, TextView titleText, LinearLayout container, EditText inputField, FreCommonTitleBar titleBar) {
        super(component, root, localizationFlag);
        this.inputField = inputField;
        this.titleText = titleText;
    }
}

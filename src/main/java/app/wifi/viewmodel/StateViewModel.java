/*
 * Holds two observable values for a Wi-Fi screen: a WifiDetailViewModel result and a Long time.
 * Both are unset until a value is posted.
 */
package app.wifi.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.DefaultViewModel;
import com.example.app.main.ui.wifi.item.WifiDetailViewModel;

public final class StateViewModel extends DefaultViewModel {
    public final MutableLiveData<WifiDetailViewModel> resultLiveData = new MutableLiveData<>();
    
    public final MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
}

/*
 * Holds the observable state of a result screen: a title, a message, the full device list and the
 * list of selected devices.
 */
package app.camera.flow;

import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.function.camera.FreCameraResultBean;

import app.base.ContextViewModel;

import java.util.ArrayList;

/**
 * Each LiveData starts empty and stays null until set.
 */
public final class ResultViewModel extends ContextViewModel {
    public final MutableLiveData<CharSequence> title = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> message = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<FreCameraResultBean>> devices = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<FreCameraResultBean>> selectedDevices = new MutableLiveData<>();

    public ResultViewModel() {
    }

    /**
     * Each getter returns the same field instance, so observers and writers share one holder per
     * value.
     */
    public MutableLiveData<CharSequence> getTitle() {
        return title;
    }

    public MutableLiveData<CharSequence> getMessage() {
        return message;
    }

    public MutableLiveData<ArrayList<FreCameraResultBean>> getDevices() {
        return devices;
    }

    public MutableLiveData<ArrayList<FreCameraResultBean>> getSelectedDevices() {
        return selectedDevices;
    }
}

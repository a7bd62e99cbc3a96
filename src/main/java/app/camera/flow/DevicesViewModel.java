/*
 * Holds the scanned device list as observable state for screens built on DefaultViewModel.
 */
package app.camera.flow;

import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.function.camera.FreCameraResultBean;

import app.base.DefaultViewModel;

import java.util.ArrayList;

public final class DevicesViewModel extends DefaultViewModel {
    /**
     * Holds null until some caller posts a list, so observers must handle a missing value.
     */
    public final MutableLiveData<ArrayList<FreCameraResultBean>> devices = new MutableLiveData<>();

    public DevicesViewModel() {
    }
}

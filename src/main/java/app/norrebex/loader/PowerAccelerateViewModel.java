/*
 * State shared by the power-accelerate fragments and observers, held as four LiveData streams.
 */
package app.norrebex.loader;

import androidx.lifecycle.MutableLiveData;

import app.appinfo.AppInfo;
import app.base.DefaultViewModel;

import java.util.List;

public final class PowerAccelerateViewModel extends DefaultViewModel {
    /**
     * Holds null until set; PowerCleanFragment skips its clean work while it is null.
     */
    public final MutableLiveData<List<AppInfo>> resultList = new MutableLiveData<>();
    public final MutableLiveData<Long> cleanTime = new MutableLiveData<>();
    public final MutableLiveData<Long> scanTime = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
}

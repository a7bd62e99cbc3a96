/*
 * LiveData holder for the traffic-warning settings screen; SetFailureToast and TrafficWarnSaver
 * post false to loadingState when a save ends, and TrafficWarnSaver posts the save time to
 * lastUpdateTime.
 */
package app.traffic.settings;

import android.app.Activity;

import app.base.DefaultViewModel;
import traffic.ui2.TrafficSettingUiState;

import androidx.lifecycle.MutableLiveData;

public final class TrafficWarnViewModel extends DefaultViewModel {

    public final MutableLiveData<TrafficSettingUiState> wifiStatus = new MutableLiveData<>();
    public final MutableLiveData<Long> lastUpdateTime = new MutableLiveData<>();

    public final MutableLiveData<Activity> activityRef = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /** The same LiveData under the name the settings binding raises before saving. */
    public final MutableLiveData<Boolean> loading = loadingState;
}

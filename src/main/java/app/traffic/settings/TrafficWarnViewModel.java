package app.traffic.settings;

import android.app.Activity;

import app.base.DefaultViewModel;
import traffic.ui2.TrafficSettingUiState;

import i.o.s;

/**
 * Observable state for the traffic warning screen. TrafficWarnSaver and SetFailureToast write
 * loadingState.
 */
public final class TrafficWarnViewModel extends DefaultViewModel {

    public final s<TrafficSettingUiState> wifiStatus = new s<>();
    public final s<Long> lastUpdateTime = new s<>();

    public final s<Activity> activityRef = new s<>();
    public final s<Boolean> loadingState = new s<>();
}

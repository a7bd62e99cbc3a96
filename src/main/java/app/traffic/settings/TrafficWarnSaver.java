/*
 * Zero-argument callback that completes a traffic-warning save. It clears the loading flag, writes
 * the warning value and its unit to SPUtils preferences, and after each write posts the current
 * time to settingChangeTime and calls clearWarnDialogFlags. Last, it posts the save time to the
 * view model's lastUpdateTime.
 */
package app.traffic.settings;

import com.blankj.utilcode.util.SPUtils;
import traffic.ui.TrafficWarnSettings;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrafficWarnSaver extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficWarnViewModel viewModel;
    public final Long warn;
    public final Integer unit;

    /**
     * warn and unit are unboxed in invoke, so a null for either throws NullPointerException there,
     * after loading has already been posted false.
     */
    public TrafficWarnSaver(TrafficWarnViewModel trafficWarnViewModel, Long l, Integer num) {
        super(0);
        this.viewModel = trafficWarnViewModel;
        this.warn = l;
        this.unit = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.viewModel.loadingState.postValue(Boolean.FALSE);
        TrafficWarnSettings trafficWarnSettings = TrafficWarnSettings.INSTANCE;
        SPUtils.getInstance().put("traffic_warn_setting", this.warn.longValue());
        MutableLiveData<Long> settingChangeTime = TrafficWarnSettings.settingChangeTime;
        settingChangeTime.postValue(Long.valueOf(System.currentTimeMillis()));
        TrafficWarnSettings.clearWarnDialogFlags();
        SPUtils.getInstance().put("TRAFFIC_WARN_SETTING_UNIT", this.unit.intValue());
        settingChangeTime.postValue(Long.valueOf(System.currentTimeMillis()));
        TrafficWarnSettings.clearWarnDialogFlags();
        this.viewModel.lastUpdateTime.postValue(Long.valueOf(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}

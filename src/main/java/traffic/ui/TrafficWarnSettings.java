package traffic.ui;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;

/**
 * Static accessors for the traffic warning preferences.
 */
public final class TrafficWarnSettings {
    public static final TrafficWarnSettings INSTANCE = null;
    public static final MutableLiveData<Long> warnSettingEvent = new MutableLiveData<>();
    /**
     * The same change event: TrafficWarnSaver posts the change time under the first name, and the
     * traffic page reloads on it under the second.
     */
    public static final MutableLiveData<Long> settingChangeTime = warnSettingEvent;
    public static final MutableLiveData<Long> warnTrafficLive = warnSettingEvent;

    public static final int getWarnUnit() {
        // Defaults to unit 1 when nothing is stored.
        return SPUtils.getInstance().getInt("TRAFFIC_WARN_SETTING_UNIT", 1);
    }

    public static final long getWarnSetting() {
        // Returns -1 when no warning limit has been stored.
        return SPUtils.getInstance().getLong("traffic_warn_setting", -1L);
    }

    /**
     * The stored warning limit in bytes, -1 when none is stored.
     */
    public static final long getWarnTraffic() {
        return getWarnSetting();
    }

    /**
     * Clears the four warn-dialog flags, so each warning can show again for the new limit.
     */
    public static final void clearWarnDialogFlags() {
        resetWarnDialogs();
    }

    /**
     * Passes -1 for all four warn-dialog keys in one call, so none is reset alone.
     */
    public static final void resetWarnDialogs() {
        SPUtils.getInstance().put("WARN_DIALOG_TYPE_100", -1);
        SPUtils.getInstance().put("WARN_DIALOG_TYPE_90", -1);
        SPUtils.getInstance().put("WARN_DIALOG_TYPE_60", -1);
        SPUtils.getInstance().put("WARN_DIALOG_TYPE_100_DAY", -1);
    }
}
